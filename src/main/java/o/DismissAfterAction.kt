package o

// Runs the dialog's cancel action, if one is set, then dismisses the dialog.
class DismissAfterAction(private val dialog: TradeBottomSheetDialog) : Function0<Unit> {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        val action = dialog.cancelAction()
        action?.invoke()
        dialog.dismiss()
    }
}
