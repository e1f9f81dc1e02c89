package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Collects the event flow, debounced by the given interval, into the fragment.
 */
internal class ImportHoldingStockFragmentDebounceAction(
    private val flow: SharedFlow<ImportHoldingStockViewModel.ViewEvent>,
    private val millis: Long,
    private val fragment: ImportHoldingStockFragment
) {
    public suspend fun run() {
        // The debounce means only the last event within each quiet interval of millis is
        // delivered. Earlier events in a burst are lost.
        flow.debounce(millis).collect(ImportHoldingStockFragmentCollector(fragment))
    }
}
