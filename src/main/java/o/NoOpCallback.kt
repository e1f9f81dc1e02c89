/*
 * A shared lambda object that takes no arguments and does nothing when invoked.
 */
package o

object NoOpCallback : () -> Unit {
    override
    fun invoke() {
        doNothing()
    }

    private fun doNothing() {
        // Do nothing.
    }
}
