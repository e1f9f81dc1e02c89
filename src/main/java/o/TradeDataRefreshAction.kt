/*
 * Each call asks the screen's current order state to refresh its trade data.
 */
package o

internal class TradeDataRefreshAction(private val screen: ForeignCalculatorScreen) : () -> Unit {
    override fun invoke() {
        refreshTradeData()
    }
    
    fun refreshTradeData() {
        screen.orderState().refreshTradeData()
    }
}
