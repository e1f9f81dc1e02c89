/*
 * A no-argument callback that does nothing when invoked.
 */
package ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        onDismiss()
    }

    fun onDismiss() {}
}
