/*
 * Wraps an Action as a no-argument function whose invoke calls perform.
 */
package o

private class CallbackInvoker(private val callback: Action) : Function0<Unit> {
    override fun invoke() {
        callback.perform()
    }
}
