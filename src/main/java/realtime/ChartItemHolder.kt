/*
 * Shows a stock chart inside a recycler row and lets the user switch chart periods. The
 * constructor sets up the chart once per holder: it links the given candle data manager and
 * delegate to the chart view, strips down the chart layout and adds two custom lines. Each bind
 * stores the item in the binding and rebuilds the period controller only when the periods or the
 * selected period have changed. It then applies the period's time setting and refreshes the chart.
 * Period taps are resolved through the binding's current item and passed to the stock chart
 * handler.
 */
package realtime

import androidx.core.content.ContextCompat
import app.garnetec.library.MaxMinLabelType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import fcl.garnetec.ChartCandleDataManager
import fcl.garnetec.ChartLayoutSetting
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.CustomLineChart

class ChartItemHolder(
    binding: UnlistedStockChartBinding,
    private val stockChartHandler: StockChartHandler,
    manager: ChartCandleDataManager,
    mainDataDelegate: ChartCandleDataManager.DataDelegate
) : BaseItemHolder(binding) {
    private val binding: UnlistedStockChartBinding = binding
    /**
     * Holds the period list and selected period last pushed to the period controller. Bind
     * compares against them to avoid rebuilding the controller needlessly.
     */
    private var selectedPeriod: SearchResultStockChartPeriod? = null
    private var periods: List<SearchResultStockChartPeriod> = ArrayList()

    private val riseColor = ContextCompat.getColor(itemView.context, ChangeColorRes.colorRes(Change.RISE))
    private val baseColor = ContextCompat.getColor(itemView.context, R.color.g40)
    private val fallColor = ContextCompat.getColor(itemView.context, ChangeColorRes.colorRes(Change.FALL))
    private val brandColor = ContextCompat.getColor(itemView.context, R.color.brand)
    private val labelColor = ContextCompat.getColor(itemView.context, R.color.g50)

    init {
        // A tap at index i does nothing when i is outside periods or no item is bound yet.
        // Otherwise the selection is recorded first, and then the handler receives the period
        // together with the bound item's period type.
        binding.periodController.setOnClickPeriod { i: Int ->
            periods.getOrNull(i)
                ?.let { period -> binding.item?.let { module -> module to period } }
                ?.let { (module, period) ->
                    selectedPeriod = period
                    stockChartHandler.onPeriodSelected(period, module.periodType)
                }
        }

        val mainChart: ChartView = binding.chartView

        // Wires the passed manager to this holder's chart. Bind later reaches candle data through
        // binding.chartView.candleDataManager, not through this parameter.
        manager.setDelegate(mainDataDelegate)
        manager.linkChart(mainChart)
        manager.setIgnoreInvalidTime(true)
        manager.setKeepCandleCount(true)
        manager.setRefreshWhenCustomRealtime(true)
        mainChart.defaultChartList.clear()

        mainChart.instantFenvoZa = true
        mainChart.layoutSetting.hideDateLayout = true
        mainChart.layoutSetting.hideValueLayout = true
        mainChart.layoutSetting.hideGridLine = true
        mainChart.layoutSetting.showAllCandle = true
        mainChart.layoutSetting.primaryInvisible = true
        mainChart.layoutSetting.showToolBoxButton = false
        mainChart.layoutSetting.forceCrosshairInAvailablePosition = true
        mainChart.layoutSetting.maxMinLabelType = MaxMinLabelType.PRICE_DATE_CHCL
        mainChart.layoutSetting.hideDateChangeLine = true
        mainChart.forceCrosshairBoxStateToNormal()

        // chart theme
        mainChart.setThemeKey("chart_key_integrated_search")
        mainChart.customLine.clearInfo()
        // The first custom line is dashed, 1 × density wide, with dash lengths of 2 and 4 ×
        // density: at density 3 that is 3 px wide with 6 and 12 px segments. Its label is the key
        // that the second line's variable color refers to.
        mainChart.customLine.addInfo(
            CustomLineChart.PolygonalLineInfo(
                labelColor, AppContextProvider.get().resources.displayMetrics.density * 1, "기준선"
            ).addCustomDashPath(
                AppContextProvider.get().resources.displayMetrics.density * 2,
                AppContextProvider.get().resources.displayMetrics.density * 4
            ).setHideCrosshairInfo(true)
        )
        // The second line is solid, uses the PREVIOUS_BETWEEN fill, is shown as a rate, and picks
        // the rise, base or fall color by reference to the line labelled 기준선.
        mainChart.customLine.addInfo(
            CustomLineChart.PolygonalLineInfo(
                brandColor, AppContextProvider.get().resources.displayMetrics.density * 1,
                CustomLineChart.LineType.SOLID,
                "기준가"
            ).addFillType(CustomLineChart.FillType.PREVIOUS_BETWEEN)
                .addVariableColor(
                    "기준선",
                    riseColor,
                    baseColor,
                    fallColor
                ).setLinkWithMainChart(true, false)
                .setShowAsRate(true)
        )
        mainChart.customLine.addMaxMinLabel(1)
    }

    override fun bind(item: SearchResultItem) {
        if (item is SearchResultItem.StockChart) {
            binding.item = item
            binding.executePendingBindings()
            // Lists are compared element by element, so an equal list from a new item counts as
            // unchanged and keeps the controller's labels. Items that are not StockChart are
            // ignored entirely by the outer check.
            if (periods != item.periods || selectedPeriod != item.period) {
                selectedPeriod = item.period
                periods = item.periods
                binding.periodController.setPeriod(periods.map { it.displayName })
            }

            // The listener is replaced on every bind so fraction digits follow the current item's
            // number formatter, not one captured by an earlier bind of this recycled holder.
            binding.chartView.layoutSetting.variableOverlayNumberFractionListener =
                object : ChartLayoutSetting.VariableNumberFractionListener {
                    override fun getNumberFractionDigit(order: Int, value: Double): Int {
                        return item.numberFormatter.getFractionDigits(value)
                    }
                }

            // The time setting for the item's period type is applied before refreshChart runs.
            TimeSettingHelper.applyPeriod(
                binding.chartView.candleDataManager.timeSetting,
                item.periodType,
                false
            )
            binding.chartView.refreshChart(item.period.type, item.period.interval, true)
        }
    }
}
