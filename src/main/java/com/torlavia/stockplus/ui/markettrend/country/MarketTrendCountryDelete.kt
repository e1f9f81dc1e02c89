/*
 * Waits 100 ms, rebuilds the stock cache from a copy, then republishes the current items as a new
 * list.
 */
package com.torlavia.stockplus.ui.markettrend.country

import kotlinx.coroutines.delay

internal suspend fun MarketTrendCountryViewModel.clearStockCache() {
    delay(100)

    val back = stockCache().toMap()
    stockCache().clear()
    restoreStockCache(back)

    itemsLiveData().value = currentItems().toList()
}
