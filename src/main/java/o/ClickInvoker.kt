/*
 * Holds a no-argument callback, and each invoke forwards to it once.
 */
package o

// 클릭 인보커
private class ClickInvoker(private val click: () -> Unit) : () -> Unit {
    override fun invoke() {
        click()
    }
}
