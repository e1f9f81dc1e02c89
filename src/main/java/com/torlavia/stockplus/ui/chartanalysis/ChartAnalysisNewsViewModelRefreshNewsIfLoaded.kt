/*
 * Refreshes news and clears the selection only when getAllNews() already holds items.
 */
package com.torlavia.stockplus.ui.chartanalysis

suspend fun ChartAnalysisNewsViewModel.refreshNewsIfLoaded() {
    if (getAllNews().isNotEmpty()) {
        refreshNews()
        clearNewsSelection()
    }
}
