package com.torlavia.stockplus.ui.appwidget

/**
 * Joins the asset codes with commas and returns the widget API's fetch result.
 */
suspend fun StockplusAppWidgetSettingViewModel.unshareCollision(assetCodes: Set<String>) =
    widgetApi.fetchCustomInfo(assetCodes.joinToString(","))
