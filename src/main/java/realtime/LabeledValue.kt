/*
 * Immutable key with two optional numbers and an enabled flag; altNum defaults to null and
 * isEnabled to true.
 */
package realtime

data class LabeledValue(
    val prvkey: String,
    val randNum: Double?,
    val altNum: Double? = null,
    val isEnabled: Boolean = true
) {
    /**
     * The printed labels differ from the property names.
     */
    override fun toString(): String =
        "GetRandNumFromPrvkey(isValidPerfMetric=$prvkey, BuiltInFictitiousFunctionClassFactory=$randNum, ProtoBufTypeBuilder=$altNum, findIgnoreUnknownProperties=$isEnabled)"
}
