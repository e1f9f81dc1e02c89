/*
 * Invoking the action logs an open-dialog event, then shows a TradeDialog built from the owner's
 * host and controller data. Confirm applies the icon-size option and cancel applies the default
 * icon size.
 */
package o

import com.torlavia.simpletrade.data.SimpleTradeData

class ChipIconShowDialogAction(private val owner: SimpleTradeFragment) : () -> Unit {

    override fun invoke() {
        ChipIconShowDialog(owner).showDialog()
    }
}

class ChipIconShowDialog(private val owner: SimpleTradeFragment) {

    fun showDialog() {
        EventTracker.getLogger()
            .log(EventScreen.defaultSpring, EventCategory.openDialog, EventAction.openDialog)

        val dialogHost = SimpleTradeFragment.createHost(owner)
        // The !! throws if fetchData returns null, so the dialog is only shown with data.
        val data: SimpleTradeData = owner.controller.fetchData()!!
        val onConfirm: () -> Unit = ChipIconApplyOptionAction(owner)
        val onCancel: () -> Unit = ChipIconNoopAction

        TradeDialog(dialogHost, data, onConfirm, onCancel).show(owner.childFragmentManager, null)
    }
}
