/*
 * Holds a changeable label with a fixed value and an optional extra; toString prints all three.
 */
package o

data class LabeledValue(
    var label: String,
    val value: String,
    val extra: String? = null
) {
    override fun toString(): String {
        return "EcPointFormatEcPointFormatVerifier(findIgnoreUnknownProperties=$label, isValidPerfMetric=$value, BuiltInFictitiousFunctionClassFactory=$extra)"
    }
}
