/*
 * Joins the given strings with commas and saves them as custom info.
 */
package com.torlavia.stockplus.ui.appwidget

suspend fun StockplusAppWidgetSettingViewModel.setIconSize(icons: Set<String>) =
    settingsStore.saveCustomInfo(icons.joinToString(","))
