package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One trading day of a stock or index: its date, prices, change against the day before (the
 * change price unsigned, its direction in [change]) and volume. [tradeId] is the day's paging
 * cursor: the next page holds the days before it. [country] is the listing's, when known.
 */
data class DailyTrade(
    val tradeId: String?,
    val tradeDate: String?,
    val country: ExchangeCountry?,
    val change: Change?,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val closePrice: Double,
    val basePrice: Double,
    val changePrice: Double,
    val accTradeVolume: Double,
)
