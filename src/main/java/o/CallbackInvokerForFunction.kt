/*
 * Wraps a no-argument callback so that invoking this function object runs it.
 */
package o

internal class CallbackInvokerForFunction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback()
    }
}
