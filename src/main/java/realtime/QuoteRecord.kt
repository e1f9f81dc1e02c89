package realtime

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One day of a market's trades (a daily candle): its date, prices, change against the day
 * before and traded volume. [convertedPrice] is the close in the display currency when it is
 * converted (null otherwise); [unit] is the volume's unit, when shown.
 */
data class QuoteRecord(
    val dateTime: String,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
    val tradePrice: Double,
    val prevClosingPrice: Double,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val accTradeVolume: Double,
    val convertedPrice: Double? = null,
    val unit: String? = null,
)
