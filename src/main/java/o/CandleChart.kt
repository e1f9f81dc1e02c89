package o

/**
 * The mini candle charts' data.
 */
object CandleChart {
    /** One candle: the opening, high, low and current (trade) prices and the previous close. */
    data class Candle(
        val openingPrice: Double,
        val highPrice: Double,
        val lowPrice: Double,
        val tradePrice: Double,
        val prevClosingPrice: Double,
    )
}
