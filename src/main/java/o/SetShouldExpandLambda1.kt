/*
 * Function object that ignores the key it receives and passes its held setShouldExpand instance to
 * a static setShouldExpand method.
 */
package o

internal class SetShouldExpandLambda1(
    private val expand: setShouldExpand
) : (setLastIteratedKeyruntime_release) -> Unit {

    override fun invoke(lastIteratedKey: setLastIteratedKeyruntime_release) {
        BuiltInFictitiousFunctionClassFactory(lastIteratedKey)
    }

    fun BuiltInFictitiousFunctionClassFactory(lastIteratedKey: setLastIteratedKeyruntime_release) {
        setShouldExpand.ChannelKtcollect1(expand)
    }
}
