/*
 * Debounces item states before ItemListCollector passes them to the adapter.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.UiState as ItemsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun MarketTrendFutureFragment.collectItems(
    flow: Flow<ItemsState>,
    currencyDebounceInMills: Long
) {
    // With 300 ms, states arriving 100 ms apart deliver only the last one.
    flow.debounce(currencyDebounceInMills).collect(ItemListCollector(this))
}
