/*
 * Publishes new widget items to the view model's flow, then sets the content description's
 * updatedAt to the current time, formatted like 03.14 09:05.
 */
package com.torlavia.stockplus.ui.appwidget

import java.util.Date

import kotlinx.coroutines.flow.update

import common.DateTimeUtil
import common.WidgetAssetItem

internal suspend fun StockplusAppWidgetSettingViewModel.updateFlowState(widgetAssets: List<WidgetAssetItem>) {
    widgetItems.value = widgetAssets
    contentDescriptions.update {
        it.copy(
            updatedAt = DateTimeUtil.format(DateTimeUtil.fromDate(Date()), "MM.dd HH:mm")
        )
    }
}
