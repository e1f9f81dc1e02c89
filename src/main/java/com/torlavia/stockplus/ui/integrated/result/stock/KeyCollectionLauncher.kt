package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the debounced key events of [flow] each time [fragment] reaches [state].
 */
internal suspend fun collectKeysOnLifecycle(
    fragment: androidx.fragment.app.Fragment,
    state: androidx.lifecycle.Lifecycle.State,
    flow: kotlinx.coroutines.flow.SharedFlow<common.StockKeyEvent>,
    timeoutMillis: Long,
    host: IntegratedSearchStockFragment
) {
    // Each time the state is reached, a fresh collector is built and collects the shared flow from
    // that point on.
    fragment.repeatOnLifecycle(state) {
        DebouncedKeyCollector(flow, timeoutMillis, host).collect()
    }
}
