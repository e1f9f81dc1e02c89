/*
 * Applies each value of a flow to the layout as a view state, through the fragment's static
 * applyViewState.
 */
package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.FlowCollector
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout

class ViewStateCollector<T : Any>(
    private val fragment: StockPlusWebViewFragment,
    private val layout: DetailDropdownAssetLayout
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a StockPlusWebViewModel.ViewState, or this cast throws
        // ClassCastException.
        StockPlusWebViewFragment.applyViewState(layout, value as StockPlusWebViewModel.ViewState)
    }
}
