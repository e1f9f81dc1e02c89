package common

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * One row of the crypto trade tab: the trade's time, its formatted volume and price (the price
 * column holds the trade's amount in amount mode), its change and side, its sequence (the paging
 * cursor), and the raw price and amount.
 */
data class CrixTrade(
    val time: String,
    val volume: String,
    val change: Change,
    val price: String,
    val side: AskBid,
    val sequence: Long,
    val currentPrice: Double,
    val orderValue: Double,
)
