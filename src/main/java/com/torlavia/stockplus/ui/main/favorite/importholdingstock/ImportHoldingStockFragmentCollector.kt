/*
 * Forwards view events from the flow to the fragment's update handler, serving as the collector at
 * the end of the debounced flow.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes update events from the view model to the fragment.
 */
internal class ImportHoldingStockFragmentCollector(
    private val fragment: ImportHoldingStockFragment
) : FlowCollector<ImportHoldingStockViewModel.ViewEvent> {
    override suspend fun emit(value: ImportHoldingStockViewModel.ViewEvent) {
        // Only Update events reach the fragment, and every other ViewEvent value is dropped
        // without effect.
        if (value is ImportHoldingStockViewModel.ViewEvent.Update) {
            fragment.handleUpdate(value.state, value.target, value.tradeData, value.extra)
        }
    }
}
