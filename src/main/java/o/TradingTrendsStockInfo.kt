package o

/**
 * The stock a stock's trading-trend chart is drawn for (TradingTrendsChartType.Stock): its name,
 * whether its volumes are shown in thousands of shares, and the fraction digits of its price line
 * as stored ([level], null when none is stored).
 */
data class TradingTrendsStockInfo(
    val name: String?,
    val isThousandUnit: Boolean,
    val level: Double? = null,
)
