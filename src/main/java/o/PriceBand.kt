package o

/**
 * The prices a row's candle is drawn from: the opening, high, low and closing prices, and the
 * traded volume where the row shows it.
 */
open class PriceBand(
    open val open: Double,
    open val high: Double,
    open val low: Double,
    open val close: Double,
    open val volume: Double = 0.0,
) {
    /** A trading day's candle, with the close of the day before it (the daily trade rows). */
    data class Ohlc(
        override val open: Double,
        override val high: Double,
        override val low: Double,
        override val close: Double,
        val prevClose: Double,
    ) : PriceBand(open, high, low, close)
}
