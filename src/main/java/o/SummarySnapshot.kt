package o

/**
 * The figures of a crypto market's summary panel (beside the orderbook): the last 24 hours'
 * volume (also as received, [globalAccTradeVolume24hRaw], and the digits it is shown with) and
 * traded amount, the 52-week high and low with their dates, and today's opening, high and low.
 */
data class SummarySnapshot(
    val globalAccTradeVolume24h: Double,
    val globalAccTradeVolume24hRaw: String?,
    val globalAccTradeVolume24hScale: Int,
    val globalAccTradePrice24h: Double,
    val highest52wPrice: Double,
    val highest52wDate: String?,
    val lowest52wPrice: Double,
    val lowest52wDate: String?,
    val openingPrice: Double,
    val highPrice: Double,
    val lowPrice: Double,
)
