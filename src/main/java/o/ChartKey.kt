package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * The last realtime price of one code: the price, its change direction and the change rate as a
 * fraction (0.0123 is 1.23%).
 */
data class ChartKey(
    val code: String,
    val price: Double,
    val change: Change = Change.UNKNOWN,
    val changeRate: Double = 0.0,
)
