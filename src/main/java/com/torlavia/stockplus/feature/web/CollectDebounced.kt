/*
 * Forwards debounced emissions: UI states go to the fragment's optional onUiStateChanged callback,
 * and other events go to an EventTrackingCollector.
 */
package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow

internal suspend inline fun StockPlusWebViewFragment.collectDebounced(flow: StateFlow<StockPlusWebViewModel.UiState>, timeoutMillis: Long) {
    // Debounce drops states replaced within timeoutMillis, so only the last state of a burst
    // reaches the callback.
    flow.debounce(timeoutMillis).collect {
        onUiStateChanged?.invoke(it)
    }
}

@OptIn(FlowPreview::class)
internal suspend fun collectDebounced(
    flow: SharedFlow<Any>,
    delayMillis: Long,
    fragment: StockPlusWebViewFragment
) {
    flow
        .debounce(delayMillis)
        .collect(EventTrackingCollector(fragment))
}
