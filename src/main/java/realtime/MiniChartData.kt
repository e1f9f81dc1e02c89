package realtime

import app.StockMaster
import fcl.garnetec.ValueInfo

/**
 * One mini chart's data set: the stock, the candle period in minutes, its candles, the reference
 * price drawn as a flat line across them, and the time from which the chart is dimmed.
 */
data class MiniChartData(
    val stockItem: StockMaster,
    val period: Int,
    val values: List<ValueInfo>,
    val customValue: Double,
    val baseTime: Long,
)
