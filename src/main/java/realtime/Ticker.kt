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
    val change: Change = Change.UNKNOWN
) : RealtimeKey
