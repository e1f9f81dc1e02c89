/*
 * Holds four boolean flags and an optional label as a value type; only flag2 defaults to true, and
 * toString prints each field under a fixed key that differs from its property name.
 */
package o

internal data class LabeledFlagState(

    internal val flag1: Boolean = false,
    val flag2: Boolean = true,
    internal val flag3: Boolean = false,
    val flag4: Boolean = false,
    internal val label: String? = null
) {
    override fun toString(): String =
        "excludeType(BuiltInFictitiousFunctionClassFactory=$flag1, ProtoBufTypeBuilder=$flag2, isCompatVectorFromResourcesEnabled=$flag3, isValidPerfMetric=$flag4, findIgnoreUnknownProperties=$label)"
}
