package com.torlavia.stockplus.ui.post.chart

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

// Collects the debounced flow while the activity is at least in the given lifecycle state.
private suspend inline fun SharedFlowLifecycleCollector(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<*>,
    timeoutMillis: Long,
    crossinline collector: suspend (Any?) -> Unit
) {
    // repeatOnLifecycle cancels collection when the activity drops below state and restarts it on
    // return, so this call suspends until the activity is destroyed.
    activity.repeatOnLifecycle(state) {
        // Only the last value of a burst reaches the collector: each emission is dropped if
        // another arrives within timeoutMillis.
        flow.debounce(timeoutMillis)
            .collect { collector(it) }
    }
}
