/*
 * Collects the debounced shared flow only while the activity is at least state, and returns once
 * its lifecycle is destroyed.
 */
package com.torlavia.stockplus.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun <T> AppCompatActivity.repeatDebouncedSharedFlow(
    state: Lifecycle.State,
    flow: SharedFlow<T>,
    timeoutMillis: Long
) = repeatOnLifecycle(
    state = state
) {
    // On each re-entry a fresh subscription starts, and it gets the shared flow's replayed values,
    // if any.
    collectDebouncedSharedFlow(flow, timeoutMillis)
}
