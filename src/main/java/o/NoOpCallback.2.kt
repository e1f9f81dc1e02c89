package o

class NoOpCallback internal constructor() : DialogHelper.Listener {

  override fun onConfirm() {
  }

  override fun onCancel() {
  }
}
