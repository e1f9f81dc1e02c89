/*
 * Loads an item's stock into the chart and refreshes it, then shows the stock and hides loading
 * through the presenter.
 */
package com.torlavia.stockplus.ui.alarm

import com.torlavia.stockplus.ui.chart.ChartLayout

internal suspend fun loadAlarmStock(activity: AlarmModifyActivity, item: AlarmModifyViewModel.Item) {
    activity.binding.chartLayout.loadStock(item.stock)

    ChartLayout.refresh(activity.binding.chartLayout)
    activity.presenter.showStock(item.stock)
    activity.presenter.hideLoading()
}
