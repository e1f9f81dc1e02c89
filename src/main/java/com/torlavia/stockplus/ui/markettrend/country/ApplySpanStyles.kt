/*
 * Rebuilds the tab item for a position and swaps it into the list's first Tab slot.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.applySpanStyles(position: Int) {
    updateLoadingState(position == 0)

    val tab = buildTab(position) ?: return
    val index = items.indexOfFirst { it is MarketTrendCountryListItem.Tab }
    if (index >= 0) {
        items[index] = tab
        // Publishes a copy, not the mutable list itself.
        itemsLiveData.value = items.toList()
        tabLiveData.value = null
    }
}
