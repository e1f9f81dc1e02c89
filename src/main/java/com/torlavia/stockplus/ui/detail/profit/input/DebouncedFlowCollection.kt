/*
 * Each time the owner reaches the given lifecycle state, runs a DebounceCoroutine built from the
 * flow, delay and activity, and cancels it when the owner drops below that state.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectDebouncedFlow(
    `this`: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    debounceMillis: Long,
    activity: ProfitInputActivity,
    ) {
    `this`.repeatOnLifecycle(state, DebounceCoroutine(flow, debounceMillis, activity))
}
