/*
 * Submits a foreign stock order from the calculator screen. It reads the price text, quantity and
 * option checkbox from the screen's calculator view model and takes the stock info from the trade
 * controller. It builds a ForeignOrderRequest from that stock info, then hands the navigator and
 * all values to ForeignOrderNavigator.dispatch.
 */
package app

import com.torlavia.simpletrade.data.SimpleForeignStockInfo
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

internal class ForeignCalculatorSubmitAction(private val screen: ForeignCalculatorScreen) : Function0<Unit> {
    override operator fun invoke() {
        val navigator = screen.navigator()
        // The view model is fetched afresh for each of the three reads. priceInput must hold a
        // non-null String, or the cast throws before parsing.
        val price = DecimalParser.parse(
            (ViewModelLocator.dispatch(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel)
                .priceInput.value as String
        )
        val quantity: Int = (ViewModelLocator.dispatch(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel)
            .quantity()
        val optionChecked = (ViewModelLocator.dispatch(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel)
            .optionChecked.value as Boolean
        val data = screen.tradeController.tradeData()
        // Without trade data the request is built from a null stock info rather than aborting.
        val stockInfo = if (data != null) {
            SimpleTradeData.dispatch(arrayOf<Any?>(data), -2117250928, 2117250930, System.identityHashCode(data)) as SimpleForeignStockInfo?
        } else {
            null
        }
        // Request creation and navigation both go through dispatch, which receives its arguments
        // packed in an array.
        val request = ForeignOrderRequest.dispatch(arrayOf<Any?>(stockInfo), 68423599, -68423599, System.currentTimeMillis().toInt()) as ForeignOrderRequest
        ForeignOrderNavigator.dispatch(arrayOf<Any?>(navigator, price, quantity, optionChecked, request), 910563401, -910563401, quantity)
    }
}
