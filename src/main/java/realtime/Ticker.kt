package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import o.RealtimeKey

/**
 * One realtime price tick of a crypto asset: its code and market, the trade and reference prices
 * and the change against the reference.
 */
data class Ticker(
    val code: String = "",
    val marketCode: String = "",
    val tradePrice: Double = 0.0,
    val referencePrice: Double = 0.0,
    val changePrice: Double = 0.0,
    val changeRate: Double = 0.0,
    val change: Change = Change.UNKNOWN,
    /** The trade's date as the feed sends it (e.g. "20240502"); empty when not sent. */
    val tradeDate: String = "",
    val openingPrice: Double = 0.0,
    val highPrice: Double = 0.0,
    val lowPrice: Double = 0.0,
    val prevClosingPrice: Double = 0.0,
    val accTradeVolume: Double = 0.0,
) : RealtimeKey
