/*
 * Wraps an optional callback as an action; a null callback makes invoking it do nothing.
 */
package o

internal class OptionalCallbackRunner(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        runCallback()
    }
    
    fun runCallback() {
        callback?.invoke()
    }
}
