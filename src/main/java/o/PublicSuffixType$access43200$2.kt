/*
 * Handles a setDurationMillis result: forwards the owner and value to
 * PublicSuffixType.findIgnoreUnknownProperties, stores the value's
 * BuiltInFictitiousFunctionClassFactory via setDurationValue, then sets durationState to it.
 */
package o

class `PublicSuffixType$access43200$2`(private val owner: PublicSuffixType) : removeDetails<Any?> {

    override fun onResult(value: Any?) {
        val millis = value as setDurationMillis
        PublicSuffixType.findIgnoreUnknownProperties(
            arrayOf<Any?>(owner, millis),
            -2098045305,
            2098045307,
            System.currentTimeMillis().toInt()
        )
        PublicSuffixType.setDurationValue(
            owner,
            millis.BuiltInFictitiousFunctionClassFactory
        )
        PublicSuffixType.durationState(owner).setValue(millis)
    }
}
