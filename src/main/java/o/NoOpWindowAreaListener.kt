/*
 * ConfirmDialog listener whose confirm and cancel callbacks both do nothing.
 */
package o

class NoOpWindowAreaListener internal constructor() : common.ConfirmDialog.Listener {
    override fun onConfirm() = Unit
    override fun onCancel() = Unit
}
