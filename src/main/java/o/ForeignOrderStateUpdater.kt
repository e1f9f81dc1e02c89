/*
 * Recomputes the foreign order state from the calculator's current inputs. It parses the amount
 * text, reads the quantity and the buy flag from the view model, and wraps the controller's
 * current stock info. All of these go to ForeignOrderState.update.
 */
package o

import androidx.compose.runtime.State
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleForeignStockInfo
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import java.math.BigDecimal

internal class ForeignOrderStateUpdater(private val screen: ForeignCalculatorScreen) : () -> Unit {
    override fun invoke() {
        updateState()
    }
    
    fun updateState() {
        val orderState = screen.orderState()
        // amountInput must be a Compose State holding a String, or the casts throw
        // ClassCastException.
        val amount: BigDecimal = DecimalParser.parse(((ViewModelLookup.find(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel).amountInput as State<*>).value as String)
        // The quantity is narrowed with toInt, so any fractional or out-of-range part is not kept.
        val quantity = (ViewModelLookup.find(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel).currentQuantity().toInt()
        val isBuy = (ViewModelLookup.find(arrayOf<Any?>(screen), 1539822663, -1539822662, System.identityHashCode(screen)) as SimpleForeignCalculatorViewModel).isBuy
        val tradeController: SimpleTradeController = screen.tradeController
        // With no current trade data, stockInfo is null and is still wrapped below.
        val stockInfo = tradeController.currentTradeData()?.let { SimpleTradeData.extract(arrayOf<Any?>(it), -2117250928, 2117250930, System.identityHashCode(it)) as SimpleForeignStockInfo? }
        val stockHolder = StockInfoHolder.create(arrayOf<Any?>(stockInfo), 68423599, -68423599, System.currentTimeMillis().toInt()) as StockInfoHolder
        // quantity is passed both inside the argument array and as the last argument.
        ForeignOrderState.update(
            arrayOf<Any?>(orderState, amount, quantity, isBuy, stockHolder),
            -2132711256,
            2132711258,
            quantity
        )
    }
}
