package o

// Runs the dialog's confirm action, if one is set, then dismisses the dialog.
class DismissAfterCallbackForTradeSheet(private val dialog: TradeBottomSheetDialog) : Function0<Unit> {
    override fun invoke() {
        dismissAfter()
    }

    fun dismissAfter() {
        dialog.confirmAction()?.invoke()
        dialog.dismiss()
    }
}
