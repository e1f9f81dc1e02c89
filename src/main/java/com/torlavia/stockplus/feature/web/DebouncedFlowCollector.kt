/*
 * Feeds a flow, thinned by debounce, into a new TapEventCollector bound to the fragment, and
 * suspends until the flow ends.
 */
package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class DebouncedFlowCollector(
    private val flow: Flow<*>,
    private val timeout: Long,
    private val fragment: StockPlusWebViewFragment
) {
    suspend fun collectDebounced() {
        // With a timeout of 300, values at 0 and 100 ms deliver only the second one, at 400 ms.
        flow.debounce(timeout).collect(TapEventCollector(fragment))
    }
}
