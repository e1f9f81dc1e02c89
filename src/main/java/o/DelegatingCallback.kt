/*
 * Adapts a no-argument callback into a function object whose invoke runs it through delegate.
 */
package o

internal class DelegatingCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        delegate()
    }

    fun delegate() {
        callback()
    }
}
