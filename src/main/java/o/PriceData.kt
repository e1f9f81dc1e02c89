package o

/** Price figures of one row in the market trend lists. */
object PriceData {
    /** A session's open, high and low with the previous close; all zero until loaded. */
    data class PriceStats(
        val openingPrice: Double = 0.0,
        val highPrice: Double = 0.0,
        val lowPrice: Double = 0.0,
        val prevClosingPrice: Double = 0.0,
    )
}
