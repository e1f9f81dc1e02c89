/*
 * Ties custom-info collection to the owner fragment's lifecycle: start suspends, running a fresh
 * DebouncedItemsCollector each time the lifecycle reaches CREATED and cancelling it when it falls
 * below.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import o.CustomInfoState

class CustomInfoLauncher(
    private val owner: Fragment,
    private val flow: StateFlow<CustomInfoState>,
    private val timeoutMillis: Long,
    private val fragment: StrictNewsFragment
) {
    suspend fun start() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            DebouncedItemsCollector(flow, timeoutMillis, fragment).start()
        }
    }
}
