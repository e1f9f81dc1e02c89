package com.torlavia.stockplus.ui.alarm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow

// Collects the view state while this activity is at least in the given lifecycle state.
@FlowPreview
internal suspend inline fun AppCompatActivity.collectViewState(
    state: Lifecycle.State,
    flow: SharedFlow<AlarmModifyViewModel.Builder>,
    timeoutMillis: Long,
    activity: AlarmModifyActivity
) {
    // Cancelled each time the activity drops below state and restarted when it returns; a
    // SharedFlow without replay delivers nothing emitted in between.
    repeatOnLifecycle(state) {
        collectViewStateDebounced(flow, timeoutMillis, activity)
    }
}
