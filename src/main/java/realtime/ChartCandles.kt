package realtime

import fcl.garnetec.ValueInfo

/** One chart request's candles (type, interval and count as asked), oldest first. */
data class ChartCandles(val values: List<ValueInfo>) {

    /** One candle as a chart response row gives it: prices and the candle's start time in ms. */
    data class Candle(
        val open: Double,
        val high: Double,
        val low: Double,
        val close: Double,
        val timeMs: Long,
    )
}
