/*
 * Ties debounced view-state collection to a lifecycle: while the owner is at least the given
 * state, values of the flow are debounced and applied to the layout through a ViewStateCollector.
 */
package com.torlavia.stockplus.feature.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout

class LifecycleDebouncedStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val timeout: Long,
    private val fragment: StockPlusWebViewFragment,
    private val layout: DetailDropdownAssetLayout
) {
    suspend fun collectDebounced() {
        // Suspends the caller until the owner reaches DESTROYED; each return to the state starts a
        // fresh collection, and values waiting in debounce when it stops are dropped.
        owner.repeatOnLifecycle(state) {
            DebouncedStateCollector(flow, timeout, fragment, layout).collectDebounced()
        }
    }
}
