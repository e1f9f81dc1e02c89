package o

import kotlin.jvm.internal.Lambda

internal class TradeConfirmDialogLambda(private val tradeFragment: TradeFragment,
  private val dialog: TradeDialogFragment, private val owner: TradeOwner) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Does nothing when there is no trade data.
        val conflict = this@TradeConfirmDialogLambda.tradeFragment.tradeController.tradeData() ?: return
        // Both resolve and cancel dismiss the dialog and then show the trade again, so either
        // choice ends the same way.
        TradeConfirmDialog(
            owner = TradeFragment.tradeGroup(this@TradeConfirmDialogLambda.tradeFragment),
            conflict = conflict,
            onResolve = {
                this@TradeConfirmDialogLambda.dialog.dismiss()
                TradeFragment.showTrade(this@TradeConfirmDialogLambda.tradeFragment, this@TradeConfirmDialogLambda.owner)
            },
            onCancel = { this@TradeConfirmDialogLambda.dialog.dismiss();
                TradeFragment.showTrade(this@TradeConfirmDialogLambda.tradeFragment, this@TradeConfirmDialogLambda.owner) },
        ).show(dialog.childFragmentManager, null)
    }
}
