/*
 * Message dialog listener whose confirm and cancel callbacks both do nothing.
 */
package o

class NoOpDialogListener internal constructor() : MessageDialog.Listener {

  override fun onConfirm() {
  }

  override fun onCancel() {
  }
}
