package o

class NoOpWindowAreaListener internal constructor() : ConfirmDialog.Listener {
    override fun onConfirm() = Unit
    override fun onCancel() = Unit
}
