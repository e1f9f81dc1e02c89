/*
 * Runs collectSearchBarState while the lifecycle is at least state, and restarts it on each
 * re-entry.
 */
package com.torlavia.stockplus.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> LifecycleOwner.repeatCollectSearchBarState(
    state: Lifecycle.State,
    flow: Flow<T>,
    timeoutMillis: Long,
    activity: MainActivity
) = repeatOnLifecycle(
    state = state
) {
    // A value still waiting out its debounce when collection is cancelled is dropped.
    collectSearchBarState(flow, timeoutMillis, activity)
}
