/*
 * Forwards search states to the fragment only after the shared flow has stayed quiet for
 * timeoutMillis.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun DebouncedStateCollector(
    flow: SharedFlow<IntegratedSearchViewModel.SearchState>,
    timeoutMillis: Long,
    fragment: IntegratedSearchTotalFragment,
) {
    // This never returns on its own, because a SharedFlow does not complete; only cancellation
    // ends it.
    flow.debounce(timeoutMillis)
        .collect(ViewStateCollector(fragment))
}
