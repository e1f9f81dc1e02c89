/*
 * Loads one chart symbol into the activity's left and right chart panels within the activity's
 * lifecycle scope. Each chart observes the activity lifecycle and gets its config by panel index
 * (0 for left, 1 for right). Only the right chart receives the push-price delegate and reports its
 * initial update back to the activity.
 */
package com.torlavia.stockplus.ui.chartanalysis

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import realtime.ChartSymbol

class ChartInitializer(
    private val model: ChartAnalysisViewModel,
    private val activity: ChartAnalysisActivity,
) : Function1<ChartSymbol?, Unit> {
    override fun invoke(symbol: ChartSymbol?) {
        loadCharts(symbol)
    }

    fun loadCharts(symbol: ChartSymbol?) {
        // A null symbol leaves both charts untouched.
        symbol ?: return
        // The range comes from the model's stored symbol, not the argument, and is read before the
        // coroutine starts.
        val range = ChartAnalysisHelper.visibleRange(this.model.chartSymbol)
        // Both charts are loaded one after the other before the shared visible range is applied.
        activity.lifecycleScope.launch {
            activity.binding.leftPanel.chart.let {
                activity.lifecycle.addObserver(it)
                it.setConfig(activity.chartConfig(0))
                it.loadChart(symbol)
            }
            activity.binding.rightPanel.chart.let {
                activity.lifecycle.addObserver(it)
                it.pushPriceDelegate = activity
                it.setConfig(activity.chartConfig(1))
                it.initialChartUpdateCallback = { _, _, _ ->
                    activity.onChartUpdated()
                }
                it.loadChart(symbol)
            }
            activity.binding.leftPanel.chart.setVisibleRange(range.first, range.second)
            activity.binding.rightPanel.chart.setVisibleRange(range.first, range.second)
        }
    }
}
