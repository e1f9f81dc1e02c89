/*
 * Holds an id, three optional maps and a reassignable optional mapping. toString prints all five
 * values under labels that differ from the property names.
 */
package app

data class PropertyBundle(
    val id: String,
    val headers: Map<String, Any?>?,
    val params: Map<String, Any?>?,
    val extras: Map<String, Any?>?,
    var mapping: Map<String, Any?>?,
) {
    override fun toString(): String =
        StringBuilder("ModalBottomSheetStateCompanion(isCompatVectorFromResourcesEnabled=")
            .append(id).append(", findIgnoreUnknownProperties=").append(headers)
            .append(", isValidPerfMetric=").append(params).append(", ProtoBufTypeBuilder=")
            .append(extras).append(", BuiltInFictitiousFunctionClassFactory=")
            .append(mapping).append(')').toString()
}
