/*
 * Handles a trade-dialog click: it logs the click, then shows a TradeConfirmDialog in the
 * fragment's child fragment manager, passing SimpleTradeFragment3132, which requests a CONFIRM
 * trade, and SimpleTradeFragment3135, which tracks a dismiss event.
 */
package app

import o.LogAction
import o.LogScreen

import kotlin.jvm.internal.Lambda

internal class SimpleTradeFragment313(private val publisher: SimpleTradeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        EventLogging.getLogger()
            .logEvent(LogScreen.TRADE_DIALOG, LogAction.TRADE_DIALOG_CLICK, LogTarget.TRADE_DIALOG_ITEM)
        // getTradeData() is force-unwrapped, so null trade data throws NullPointerException before
        // the dialog exists.
        TradeConfirmDialog(
            SimpleTradeFragment.getTradeInfo(publisher),
            publisher.controller.getTradeData()!!,
            SimpleTradeFragment3132(publisher),
            SimpleTradeFragment3135
        ).show(publisher.childFragmentManager, null)
    }
}
