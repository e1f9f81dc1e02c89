/*
 * Suspends until the layout's stored stock code is loaded, and reloads the chart only when that
 * code equals the given one.
 */
package com.torlavia.stockplus.ui.chart

internal suspend fun reloadIfChanged(
    code: String,
    layout: ChartLayout,
) {
    if (code == layout.loadStockCode()) {
        layout.reloadChart()
    }
}
