/*
 * Wraps a CallbackDialog as a no-argument function that fetches a callback through
 * CallbackDialog.dispatch and runs it if one is returned.
 */
package o

internal class InvokeCallbackAction(private val host: CallbackDialog) : Function0<Unit> {
    override operator fun invoke() {
        invokeCallback()
    }

    public fun invokeCallback() {
        val callback = CallbackDialog.dispatch(arrayOf<Any?>(this.host),
            -44422748, 44422752, System.currentTimeMillis().toInt()) as Function0<*>?
        callback?.invoke()
    }
}
