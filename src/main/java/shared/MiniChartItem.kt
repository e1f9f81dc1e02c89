package shared

/** One point of a stock's mini chart: the day's opening price and a trade price. */
data class MiniChartItem(
    val openingPrice: Float = 0f,
    val tradePrice: Float = 0f,
)
