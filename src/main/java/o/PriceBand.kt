package o

/** The prices a daily row's candle is drawn from. */
sealed interface PriceBand {
    /** The day's opening, high, low and closing prices, and the close of the day before. */
    data class Ohlc(
        val open: Double,
        val high: Double,
        val low: Double,
        val close: Double,
        val prevClose: Double,
    ) : PriceBand
}
