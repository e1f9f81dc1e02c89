/*
 * Logs a trade-click event, then shows a confirmation dialog built from the fragment's trade
 * summary and its controller's full data.
 */
package o

internal class ShowTradeDialogLambda(private val index: SimpleTradeFragment) : () -> Unit {

    override fun invoke() {
        EventTracker.getInstance().logEvent(
            EventScreen.TRADE_CONFIRM,
            EventCategory.SHOW_DIALOG,
            EventAction.CLICK_TRADE
        )
        val group = SimpleTradeFragment.getTradeSummary(this.index)
        // The !! throws NullPointerException when the controller returns null, before any dialog
        // is shown.
        val all = this.index.controller.getAll()!!
        val function: () -> Unit = {
            this.index.controller.moveTo(TradeStep.CONTINUE, true)
        }
        // Cancelling only reports the event; confirming moves the controller to CONTINUE.
        val onCancel: () -> Unit = {
            TradeEventReporter.report(TradeEvent.DIALOG_CANCELLED)
        }
        // requireFragmentManager throws if the fragment has no fragment manager.
        SimpleTradeConfirmDialog(group, all, function, onCancel).show(this.index.requireFragmentManager(), null)
    }
}
