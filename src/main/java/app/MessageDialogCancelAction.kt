/*
 * Dismisses the wrapped dialog when called as a no-argument callback.
 */
package app

import o.MessageDialog

internal class MessageDialogCancelAction(private val dialog: MessageDialog) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }

    fun onDismiss() {
        dialog.dismiss()
    }
}
