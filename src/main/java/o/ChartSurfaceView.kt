package o

import android.content.Context
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import common.TradingTrendSeries
import fcl.garnetec.ValueInfo

/**
 * The investor chart of the stock detail screen: a trading-trends chart that takes its page
 * ([setManager]), its unit ([setUnitType]) and the realtime investor figures ([setInvestorData])
 * one by one, as the chart screen's update hands them over.
 */
class ChartSurfaceView(context: Context) : TradingTrendBaseChartView(context) {

    private var series: TradingTrendSeries? = null
    private var shownValues: List<ValueInfo>? = null
    private var unit: UnitType? = null

    /** Focuses or unfocuses the line of the sub-chart at [index]. */
    fun selectChartIndex(index: Int) = toggleFocus(index)

    /** The title of the line of the sub-chart at [index]. */
    fun chartTitleAt(index: Int): String? = titleAt(index)

    /**
     * Draws the page in [unitType]; an unchanged page only has its lines rebuilt. Without a page
     * (a new one is loading) the chart is cleared.
     */
    fun setUnitType(direction: ChartTooltipData?, unitType: UnitType) {
        unit = unitType
        if (direction == null) {
            if (series != null) {
                series = null
                shownValues = null
                setSeries(null, unitType)
            }
            return
        }
        series?.let { setSeries(it, unitType) }
    }

    /**
     * Shows [manager]'s page in the current unit. The same page handed again is skipped; a page
     * with older points added (another paging key) is merged into the chart where it stands.
     */
    fun setManager(manager: TradingTrendSeries) {
        val values = manager.valueList
        if (values === shownValues) return
        shownValues = values
        series = manager
        setSeries(manager, unit)
    }

    /** Applies a realtime investor tick to the last point. */
    fun setInvestorData(data: InvestorData) {
        applyInvestor(data)
        notifyDataChanged()
    }
}
