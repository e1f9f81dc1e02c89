/*
 * Wraps a no-argument lambda so calling this object calls it.
 */
package o

// 액션 인보커
private class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
