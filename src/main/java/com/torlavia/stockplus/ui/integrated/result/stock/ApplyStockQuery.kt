/*
 * Restarts the stock tab for a new query: it clears results and pending searches, resets the UI
 * state, then relaunches the shared search and the category load.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Resets the stock results and starts a new search for the given query.
internal suspend fun applyStockQuery(integratedSearchStockFragment: IntegratedSearchStockFragment, str: String) {
    integratedSearchStockFragment.resultsTracker.reset()
    val integratedSearchViewModel = integratedSearchStockFragment.sharedSearchViewModel
    // This launch is not awaited, so the reset below continues at once.
    integratedSearchViewModel.viewModelScope.launch { integratedSearchViewModel.runSearch() }
    val integratedSearchStockViewModel = integratedSearchStockFragment.stockViewModel
    integratedSearchStockViewModel.pendingSearches.clearAll()
    integratedSearchStockViewModel.query = str
    integratedSearchStockViewModel.headUpdate = false
    val uiState = integratedSearchStockViewModel.uiState
    // Retries until compareAndSet sees the value it read unchanged, so a concurrent update is
    // never overwritten by a stale copy.
    do {
        val obj2 = uiState.value
    } while (!uiState.compareAndSet(obj2, obj2.copy(emptyList(), false, false, true, true)))
    integratedSearchStockViewModel.lastQuery = null
    // Cancels any earlier category load so that only the latest query's job stays running.
    val it2 = integratedSearchStockViewModel.categoryJob
    if (it2 != null) {
        it2.cancel()
    }
    integratedSearchStockViewModel.categoryJob = integratedSearchStockViewModel.viewModelScope.launch {
        integratedSearchStockViewModel.categoryLoader(str)
    }
}
