package common

/**
 * One realtime update of [code] for the charts: the trade price and the day's candle so far
 * (open, high, low, previous close), the volumes, the tick's time, whether it is a snapshot and
 * whether the feed has expired, and, for the trading-trend charts, a single [value] (NaN when the
 * tick carries none) that [isCleared] marks as reset.
 */
data class RealtimeTick(
    val code: String,
    val price: Double = 0.0,
    val open: Double = price,
    val high: Double = price,
    val low: Double = price,
    val prevClosingPrice: Double = 0.0,
    val volume: Double = 0.0,
    val accVolume: Double = 0.0,
    val timeMs: Long = 0L,
    val isSnapshot: Boolean = false,
    val isExpired: Boolean = false,
    val value: Double = Double.NaN,
    val isCleared: Boolean = false,
) {
    /** The trade price under the name the candle charts read. */
    val tradePrice: Double get() = price

    /** The tick's time in epoch milliseconds under the name the candle charts read. */
    val timestamp: Long get() = timeMs

    /** Whether the tick carries a trading-trend value. */
    val hasValue: Boolean get() = !value.isNaN()
}
