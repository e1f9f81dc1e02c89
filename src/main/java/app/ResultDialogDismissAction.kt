/*
 * Exposes dismissal of a ResultDialogFragment as a no-argument callback.
 */
package app

internal class ResultDialogDismissAction(private val ops: ResultDialogFragment) : () -> Unit {

    override fun invoke() {
        dismissDialog()
    }

    fun dismissDialog() {
        ops.dismiss()
    }
}
