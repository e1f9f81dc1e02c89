/*
 * Keeps the displayList items whose title contains the filter text (case-sensitive) and publishes
 * them.
 */
package com.torlavia.stockplus.ui.chartanalysis

internal fun ChartAnalysisNewsViewModel.applySearchFilter() {
    val filterText = getFilterText()
    // Null filter text keeps the whole displayList, and otherwise every element is cast to
    // ChartAnalysisNewsListItem.Item.
    val result = when (filterText) {
        null -> displayList
        else -> displayList.filter { (it as ChartAnalysisNewsListItem.Item).title.contains(filterText, ignoreCase = false) }
    }

    getAllNews().clear()
    getAllNews().addAll(result)
    setFilteredNews(true, result)
    setFilterNews(false)
}
