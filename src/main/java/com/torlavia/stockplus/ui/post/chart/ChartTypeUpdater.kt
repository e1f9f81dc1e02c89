/*
 * Rebuilds the candle type from the chart layout's selected setting, writes it into the view
 * model's UI state, then turns loading on and reloads chart items after a 100 ms pause.
 */
package com.torlavia.stockplus.ui.post.chart

import com.torlavia.stockplus.core.model.chart.ChartCandleType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ChartTypeUpdater(private val activity: CaptureChartActivity) {
    suspend fun run() {
        val vm = activity.viewModel
        val rv = activity.binding.chartLayout
        val interval = rv.chartSettings[rv.selectedIndex].chartInterval
        val chartType = rv.chartSettings[rv.selectedIndex].chartType
        // Codes 10 to 12 carry the setting's interval, while 13 to 15 ignore it and any other code
        // throws. For example, code 11 with interval 5 gives Minute(5).
        val candleType = when (chartType) {
            10 -> ChartCandleType.Tick(interval)
            11 -> ChartCandleType.Minute(interval)
            12 -> ChartCandleType.Day(interval)
            13 -> ChartCandleType.Week
            14 -> ChartCandleType.Month
            15 -> ChartCandleType.Year
            else -> throw IllegalArgumentException("Invalid chart type: $chartType")
        }

        vm.uiState.update { it.copy(candleType = candleType) }
        vm.setLoading(true)
        delay(100)
        activity.loadChartItems()
    }
}
