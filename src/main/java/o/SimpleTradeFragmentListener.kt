/*
 * Turns four user actions on the simple trade screen into logging, controller dispatches and
 * dialogs. The order and option actions each read the fragment's TradeUiState through
 * SimpleTradeFragment.dispatch and branch on isLocked. The reset action leaves the order state
 * alone until a confirmation dialog calls ResetCollisionLambda.
 */
package o

import android.view.View
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleInquiryPath

class SimpleTradeFragmentListener internal constructor(private val fragment: SimpleTradeFragment) :
    TradeActionListener {

    override fun onOrderClicked() {
        // The slots hold the logger, screen, event, target and label in that order, and go to
        // EventLogger.dispatch as one array.
        val args = arrayOfNulls<Any>(5)
        val logger = EventLogManager.getLogger()
        args[0] = logger
        args[1] = LogScreen.SIMPLE_TRADE
        args[2] = LogEvent.VIEW
        args[3] = LogTarget.ORDER_BUTTON
        args[4] = LogLabel.ORDER
        EventLogger.dispatch(args, 794361554, -794361554, System.identityHashCode(logger))
        // An inquiry path for the order section, with no detail, is dispatched before startOrder
        // is called.
        val tradeController = fragment.tradeController
        SimpleTradeController.dispatch(
            arrayOf<Any?>(
                tradeController,
                SimpleInquiryPath(InquiryScreen.SIMPLE_TRADE, InquirySection.ORDER, null)
            ),
            173122973,
            -173122971,
            System.identityHashCode(tradeController)
        )
        // The third argument is true only when the current UI state is not locked. The state is
        // read again here rather than cached.
        fragment.tradeController.startOrder(
            OrderOption.DEFAULT,
            true,
            !(SimpleTradeFragment.dispatch(
                arrayOf<Any?>(fragment), 1890476185,
                -1890476185, System.currentTimeMillis().toInt()
            ) as TradeUiState).isLocked()
        )
    }

    override fun onViewClicked(view: View) {
        val args = arrayOfNulls<Any>(2)
        args[0] = fragment
        args[1] = view
        TradeClickHandler.dispatch(args, 314007178, -314007178, System.identityHashCode(fragment))
    }

    override fun onOptionClicked() {
        val locked = (SimpleTradeFragment.dispatch(
            arrayOf<Any?>(fragment),
            1890476185, -1890476185, System.currentTimeMillis().toInt()
        ) as TradeUiState).isLocked()
        // When unlocked, the controller receives SOURCE, TARGET and true, and no dialog appears.
        // When locked, only a NoticeDialog is shown.
        if (!locked) {
            val controller = fragment.tradeController
            SimpleTradeController.dispatch(
                arrayOf<Any?>(controller, OrderOption.SOURCE, OrderOption.TARGET, true),
                -378512561,
                378512561,
                System.identityHashCode(controller)
            )
            return
        }
        NoticeDialog().show(fragment.parentFragmentManager, null)
    }

    override fun onResetClicked() {
        // Nothing is reset here. The dialog decides whether to invoke the function.
        val function: () -> Unit = ResetCollisionLambda(fragment)
        ConfirmDialog(function, 6).show(fragment.parentFragmentManager, null)
    }
}
