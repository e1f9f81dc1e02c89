/*
 * Collects debounced view events only while the fragment's lifecycle is at least the given state.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

class DetailNewsCompatLifecycle(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<ViewEvent>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailNewsFragment
) {
    suspend fun collect() {
        // Below the state the block is cancelled, losing any event still inside its debounce
        // window; re-entry starts a fresh collection.
        fragment.repeatOnLifecycle(state) {
            DetailNewsCompatDebounce(flow, timeoutMillis, detailFragment).collect()
        }
    }
}
