/*
 * Applies a possibly null chart event to the activity's chart layout first, then resets the
 * layout's index, then updates the view model and notifies it last.
 */
package com.torlavia.stockplus.ui.post.chart

import com.torlavia.stockplus.ui.chart.ChartLayout
import o.ChartEvent

internal suspend fun applyChartEvent(activity: CaptureChartActivity, chartEvent: ChartEvent?) {
    activity.binding.chartLayout.updateIndex(chartEvent)

    ChartLayout.resetIndex(activity.binding.chartLayout)

    activity.viewModel.updateChart(chartEvent)
    activity.viewModel.notifyChanged()
}
