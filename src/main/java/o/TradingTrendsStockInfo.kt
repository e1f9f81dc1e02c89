package o

/**
 * The stock a trading-trends chart is drawn for: its code, name, base price and level, and whether
 * its volumes are shown in thousands of shares.
 */
data class TradingTrendsStockInfo(
    val code: String,
    val name: String? = null,
    val basePrice: Number? = null,
    val level: Number? = null,
    val isThousandUnit: Boolean = false,
)

/** The stock chart request of the trading-trends chart repository. */
typealias TradingTrendsRequest = TradingTrendsStockInfo
