/*
 * Called as a callback, it dismisses the dialog first and then runs the dialog's onConfirm
 * handler.
 */
package app

import o.MessageDialog

internal class MessageDialogConfirmAction(private val dialog: MessageDialog) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }

    fun onDismiss() {
        dialog.dismiss()
        dialog.onConfirm.invoke()
    }
}
