package common

/**
 * One asset handed to the trading app with a trade request (TradeAppData.items); its summary is
 * what TradeAppData's toString shows of it.
 */
interface TradeItem {
    fun getSummary(): String
}
