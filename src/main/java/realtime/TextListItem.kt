/*
 * Mutable list item on BaseListItem with fixed base arguments; optionType defaults to null and
 * ignoreLock to true.
 */
package realtime


data class TextListItem(
    var type: Int,
    var value: String,
    var optionType: String? = null,
    var ignoreLock: Boolean = true
) : BaseListItem(0, 1001, 1, null) {
    /**
     * The printed labels don't match the property names.
     */
    override fun toString(): String =
        "GetTopicsRequest(findIgnoreUnknownProperties=$type, BuiltInFictitiousFunctionClassFactory=$value, isCompatVectorFromResourcesEnabled=$optionType, isValidPerfMetric=$ignoreLock)"

    companion object
}
