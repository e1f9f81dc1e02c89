/*
 * Refreshes the selected trends entry in place, republishes the list and scrolls to the selection,
 * or clears the trend when nothing is selected.
 */
package com.torlavia.stockplus.ui.markettrend.country

import kotlinx.coroutines.delay

internal suspend fun MarketTrendCountryViewModel.applyViewTopMarginAndGravity() {
    if (!currentTrend().hasSelection) {
        trendLiveData.value = null
        return
    }

    // Waits for any running load to finish before the trend is read again.
    if (loadJob?.isActive == true) {
        loadJob?.join()
    }

    val listItem = currentTrend()
    val index = items.indexOf(listItem)
    if (index == -1) {
        return
    }

    updateTrend(MarketTrendCountryListItem.TradingTrends.refresh(listItem))
    items[index] = currentTrend()
    itemsLiveData.value = items.toList()

    // Scroll to the selected entry after the updated list has been posted.
    delay(100L)
    val trend = currentTrend()
    scrollToItem(trend.items[trend.selectedIndex].value.index, targetCenter = true)
}
