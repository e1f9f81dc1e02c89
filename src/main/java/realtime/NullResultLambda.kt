/*
 * Callback that ignores its argument and always returns null.
 */
package realtime

object NullResultLambda : Function1<Any?, Void?> {
    override fun invoke(obj: Any?): Void? {
        return null
    }
}
