/*
 * Callback that ignores its Boolean result and passes the held setShouldExpand instance to a
 * static setShouldExpand method.
 */
package o

class SetShouldExpandCallback internal constructor(
    private val expand: setShouldExpand
) : removeDetails<Boolean> {

    override fun onResult(value: Boolean?) {
        setShouldExpand.SeparatorsKtinsertEventSeparatorsseparatorState1(expand)
    }
}
