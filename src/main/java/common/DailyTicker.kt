package common

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One day's prices of a market, as a daily-trades list takes it in (from a loaded day or a
 * realtime tick): [date] is "yyyy-MM-dd"; [convertedPrice] the close in the display currency.
 */
data class DailyTicker(
    val date: String,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val tradePrice: Double,
    val prevClosingPrice: Double,
    val convertedPrice: Double?,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val accTradeVolume: Double,
    val unit: String?,
)
