/*
 * Runs the debounced search-state collection while the owner's lifecycle is at least state.
 * Collection is cancelled when the lifecycle drops below state and restarts when it rises again.
 * The call suspends until the lifecycle is destroyed.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import kotlinx.coroutines.flow.SharedFlow

suspend fun RepeatOnLifecycleCollector(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<IntegratedSearchViewModel.SearchState>,
    timeoutMillis: Long,
    searchFragment: IntegratedSearchTotalFragment,
) {
    owner.repeatOnLifecycle(state) {
        DebouncedStateCollector(flow, timeoutMillis, searchFragment)
    }
}
