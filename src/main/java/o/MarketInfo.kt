package o

/**
 * The market an investor-trend screen shows: its company code, market (screen) name, and whether
 * it is a domestic market.
 */
data class MarketInfo(
    val companyCode: String? = null,
    val market: String? = null,
    val isDomestic: Boolean = false
)
