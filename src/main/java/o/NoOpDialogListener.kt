package o

class NoOpDialogListener internal constructor() : DialogHelper.Listener {

  override fun onConfirm() {
  }

  override fun onCancel() {
  }
}
