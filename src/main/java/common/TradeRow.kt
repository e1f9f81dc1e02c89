package common

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * One row of an order book's trade list: the whole row's text, the price and volume texts, the
 * accumulated volume and time of the trade, its change direction and side.
 */
data class TradeRow(
    val text: String,
    val priceText: String,
    val volumeText: String,
    val volume: Long,
    val timestamp: Long,
    val change: Change,
    val askBid: AskBid,
)
