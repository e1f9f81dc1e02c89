/*
 * Wraps a sheet as a no-argument callback that dismisses it.
 */
package app

class DismissAction(
    private val fragment: ComposeBottomSheet,
) : () -> Unit {
    override fun invoke() {
        dismissSheet()
    }

    fun dismissSheet() {
        fragment.dismiss()
    }
}
