/*
 * Holds two optional strings; toString prints both under fixed labels.
 */
package realtime

data class TextPair(
    val first: String? = null,
    val second: String? = null,
) {
    override fun toString(): String =
        "TabLayoutPagerAdapterObserver(isValidPerfMetric=$first, ProtoBufTypeBuilder=$second)"
}
