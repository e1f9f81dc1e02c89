package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One row of the daily trade tab: the day (compact, and as shown), its paging cursor, the
 * formatted close, change, change rate and volume, the share of the price band a full candle
 * spans ([tickSize]), and the candle's prices.
 */
data class DailyTradeItem(
    val tradeDate: String,
    val date: String,
    val tradeId: String?,
    val closePrice: String,
    val change: Change,
    val changePrice: String,
    val changeRate: String,
    val tradeAmount: String,
    val tickSize: Float,
    val prices: PriceBand,
)
