/*
 * A named option with a string value and a mutable enabled flag.
 */
package o

data class ToggleOption(
    val name: String,
    val value: String,
    var enabled: Boolean
) {
    override fun toString(): String =
        "DOMSerializer(isCompatVectorFromResourcesEnabled=$name, isValidPerfMetric=$value, ProtoBufTypeBuilder=$enabled)"
}
