/*
 * Keeps the market-params stream debounced and collected while the fragment's lifecycle is at
 * least CREATED.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class MarketParamsCollection(
    private val fragment: Fragment,
    private val flow: StateFlow<Any>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailOrderbookFragment
) {
    suspend fun start() {
        // Suspends until the lifecycle is destroyed, and each re-entry into CREATED starts a fresh
        // collection.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            MarketParamsDebounceCollection(flow, timeoutMillis, detailFragment).start()
        }
    }

}
