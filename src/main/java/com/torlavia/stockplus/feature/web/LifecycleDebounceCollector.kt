/*
 * Runs the debounced TapEventCollector pipeline only while the owner's lifecycle is at least the
 * given state, and starts it again each time that state is reached.
 */
package com.torlavia.stockplus.feature.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleDebounceCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val timeout: Long,
    private val fragment: StockPlusWebViewFragment
) {
    suspend fun collectDebounced() {
        // Suspends until the owner is destroyed; dropping below the state cancels the current
        // collection, so any value still waiting in debounce is lost.
        owner.repeatOnLifecycle(state) {
            // A new DebouncedFlowCollector is built on each restart.
            DebouncedFlowCollector(flow, timeout, fragment).collectDebounced()
        }
    }
}
