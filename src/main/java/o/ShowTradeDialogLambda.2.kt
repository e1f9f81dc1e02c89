package o

import kotlin.jvm.internal.Lambda

internal class ShowTradeDialogLambda(private val tradeFragment: TradeFragment,
  private val dialog: TradeDialogFragment, private val owner: TradeOwner) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Does nothing when there is no trade data.
        val conflict = this@ShowTradeDialogLambda.tradeFragment.tradeController.tradeData() ?: return
        // Both resolve and cancel dismiss the dialog and then show the trade again, so either
        // choice ends the same way.
        TradeConfirmDialog(
            owner = TradeFragment.tradeGroup(this@ShowTradeDialogLambda.tradeFragment),
            conflict = conflict,
            onResolve = {
                this@ShowTradeDialogLambda.dialog.dismiss()
                TradeFragment.showTrade(this@ShowTradeDialogLambda.tradeFragment, this@ShowTradeDialogLambda.owner)
            },
            onCancel = { this@ShowTradeDialogLambda.dialog.dismiss();
                TradeFragment.showTrade(this@ShowTradeDialogLambda.tradeFragment, this@ShowTradeDialogLambda.owner) },
        ).show(dialog.childFragmentManager, null)
    }
}
