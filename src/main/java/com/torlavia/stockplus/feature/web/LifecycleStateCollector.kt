/*
 * Runs the state collection for the web view fragment, with the given timeout, for as long as the
 * host fragment's lifecycle is at least CREATED.
 */
package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class LifecycleStateCollector(
    private val fragment: Fragment,
    private val stateFlow: StateFlow<*>,
    private val timeout: Long,
    private val webViewFragment: StockPlusWebViewFragment
) {
    suspend fun collectStates() {
        // With CREATED, collection continues while the fragment is stopped and ends only on
        // destroy; this call suspends until then.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectStates(stateFlow, timeout, webViewFragment)
        }
    }
}
