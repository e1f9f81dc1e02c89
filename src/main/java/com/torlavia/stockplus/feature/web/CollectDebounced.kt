package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

internal suspend inline fun StockPlusWebViewFragment.collectDebounced(flow: StateFlow<StockPlusWebViewModel.UiState>, timeoutMillis: Long) {
    // Only a state that stays unchanged for timeoutMillis reaches the listener; quick successive
    // states are dropped.
    flow.debounce(timeoutMillis).collect {
        // With no listener set, states are still collected and simply discarded.
        onUiStateChanged?.invoke(it)
    }
}
