/*
 * Holds one day's trade figures as immutable values, compared field by field; only the converted
 * price and candle time may be null.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change

data class CrixDailyTradeItem(
    val tradeDate: String,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val tradePrice: Double,
    val prevClosingPrice: Double,
    val convertedTradePrice: Double?,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val candleAccTradeVolume: Double,
    val candleDateTime: String?,
)
