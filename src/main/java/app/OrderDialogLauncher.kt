/*
 * Logs an order-click analytics event, then opens an OrderDialog built from the fragment's order
 * config and trade data, with confirm and dismiss actions attached. If trade data is null, the !!
 * throws before any dialog is shown.
 */
package app
import o.Analytics

internal class OrderDialogLauncher(private val fragment: TradeFragment) : () -> Unit {
    override fun invoke() {
        val res = Analytics
        res.getTracker().logEvent(
            EventCategory.ORDER,
            EventAction.ORDER_CLICK,
            EventLabel.ORDER
        )

        val config = TradeFragment.getOrderConfig(fragment)
        val data = fragment.controller.getTradeData()!!
        OrderDialog(config, data, OrderDialogConfirmAction(fragment), OrderDialogDismissAction)
            .show(fragment.childFragmentManager, null)
    }
}
