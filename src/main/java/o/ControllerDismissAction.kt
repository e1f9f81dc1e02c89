package o

import com.torlavia.simpletrade.SimpleTradeController

/**
 * Action passed to the trade dialog that updates the fragment's SimpleTradeController
 * and notifies the fragment's listener.
 */
class ControllerDismissAction(private val volume: TradeFragment) : () -> Unit {
    override fun invoke() {
        SimpleTradeController.applyMode(volume.controller, ControllerMode.DISMISSED, true, false, 4)
        TradeFragment.dismissListener(volume).onDialogDismissed()
    }
}
