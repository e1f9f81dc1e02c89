package common

import com.torlavia.stockplus.core.model.realtime.InvestorData
import o.ChartTooltipData

/** The investor chart: the trends page, the latest market index point and the latest realtime investor figures. */
data class InvestorChartState(
    val trends: ChartTooltipData? = null,
    val index: InvestorIndexPoint? = null,
    val investor: InvestorData? = null,
) {
    /** The chart page the investor chart screen draws. */
    val direction: ChartTooltipData? get() = trends

    /** The page as the chart view's series, built once per state. */
    val manager: TradingTrendSeries? by lazy {
        trends?.let {
            TradingTrendSeries(
                code = it.realtimeRequestCode.orEmpty(),
                source = it.params,
                chartType = it.lastIndex,
                chartInterval = it.unitESValue,
                valueList = it.values,
                // Each older page moves the paging key, so the chart merges it without a reset.
                sourceKey = it.lastTime,
            )
        }
    }

    /** The realtime investor tick drawn on the chart. */
    val investorData: InvestorData? get() = investor
}

/** One realtime point of the market index under the investor chart. */
data class InvestorIndexPoint(
    val price: Double,
    val changePrice: Double,
    val changeRate: Double,
    val timestamp: Long,
)
