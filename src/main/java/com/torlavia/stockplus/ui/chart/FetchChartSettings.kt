/*
 * Suspends while the layout's stock API service fetches settings for the given code.
 */
package com.torlavia.stockplus.ui.chart

internal suspend fun fetchChartSettings(
    layout: ChartLayout,
    code: String,
) = layout.stockApiService.fetchSettings(code)
