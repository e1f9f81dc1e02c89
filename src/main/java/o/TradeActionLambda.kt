package o

import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

/**
 * interface Function0를 구현하였습니다.
 *
 */
internal class TradeActionLambda(
    private val cache: ForeignCalculatorFragment
) : () -> Unit {
    /**
     * Runs on every invoke; the view model is resolved again on each call rather than kept, so the
     * current selection is always what gets read.
     */
    private fun invokeTrade() {
        cache.run {
            val controller = tradeController
            // The view model is resolved through the fragment's static dispatcher
            val viewModelArgs = arrayOfNulls<Any>(1)
            // The fragment is the only argument the dispatcher receives for resolving its view
            // model.
            viewModelArgs[0] = cache
            // The cast fails with ClassCastException if the dispatcher returns any other type.
            val viewModel = ForeignCalculatorFragment.dispatch(
                viewModelArgs, 1539822663, -1539822662, System.identityHashCode(cache)
            ) as SimpleForeignCalculatorViewModel
            // Passes the default option and the selected one to the trade controller
            SimpleTradeController.dispatch(
                arrayOf<Any?>(
                    controller,
                    TradeOption.DEFAULT,
                    if (viewModel.isOptionSelected()) TradeOption.SELECTED else TradeOption.UNSELECTED,
                    true
                ),
                -378512561, 378512561, System.identityHashCode(controller)
            )
        }
    }

    override fun invoke() = invokeTrade()
}
