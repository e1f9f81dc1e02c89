/*
 * Debounces a flow and hands each value that survives to a ViewStateCollector, which applies it to
 * the given layout.
 */
package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout

class DebouncedStateCollector(
    private val flow: Flow<*>,
    private val timeout: Long,
    private val fragment: StockPlusWebViewFragment,
    private val layout: DetailDropdownAssetLayout
) {
    suspend fun collectDebounced() {
        // Only the last value of a burst reaches the layout, and each value must be a ViewState or
        // the collector's cast fails.
        flow.debounce(timeout).collect(
            ViewStateCollector(fragment, layout)
        )
    }
}
