package o

import fcl.garnetec.ValueInfo

/**
 * A trading-trends chart page: its points ([values], newest first, each line under its key), what
 * kind of chart it is ([params]), the paging key ([candleType]) and last time, the code realtime
 * updates arrive under, the stock's base price, and whether the first page had no values at all.
 * [lastIndex] is 11 for an intraday chart and 12 for a daily one; [unitESValue] the server's unit.
 */
data class ChartTooltipData(
    val lastIndex: Int,
    val unitESValue: Int,
    val values: List<ValueInfo>,
    val params: TradingTrendsChartType,
    val candleType: String?,
    val lastTime: String?,
    val realtimeRequestCode: String?,
    val basePrice: Double,
    val isNoData: Boolean,
) {
    /** The index code realtime updates of the chart arrive under. */
    val indexCode: String? get() = realtimeRequestCode

    /** The chart's title: the label of its chart type. */
    val title: String get() = params.label()

    /** The key of the next older page (the time the page reached), null when there is none. */
    val name: String? get() = lastTime

    /** The page holds no value to draw. */
    val hasNoData: Boolean get() = isNoData
}
