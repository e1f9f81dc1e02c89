/*
 * Wraps the fragment as a FlowCollector and hands each received search state straight to
 * onSearchStateChanged, unchanged.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val fragment: IntegratedSearchTotalFragment) :
    FlowCollector<IntegratedSearchViewModel.SearchState> {
    override suspend fun emit(value: IntegratedSearchViewModel.SearchState) {
        fragment.onSearchStateChanged(value)
    }
}
