/*
 * Close handler that dismisses the sheet first, then runs its dismiss callback.
 */
package o

internal class DismissAction(
    private val dialog: SheetDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        dialog.onDismiss()
    }
}
