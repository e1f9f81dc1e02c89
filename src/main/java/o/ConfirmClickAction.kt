/*
 * Click handler that closes the sheet first, then runs its confirm callback.
 */
package o

internal class ConfirmClickAction(
    private val dialog: SheetDialog,
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
        dialog.onConfirm()
    }
}
