package o

import fcl.garnetec.ValueInfo

/**
 * Candles ready for the chart: the values in drawing order, the date-time of the latest candle and,
 * for tick charts, the tick count per candle (0 otherwise).
 */
data class ChartData(
    val values: List<ValueInfo>?,
    val lastDateTime: String,
    val tickCount: Int = 0,
)
