/*
 * Ties the debounced price-info collection to the receiver activity's lifecycle, so each update
 * reaches the given activity only while the receiver is alive.
 */
package com.torlavia.stockplus.ui.alarm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow

// Collects the UI state while this activity is at least CREATED.
@FlowPreview
internal suspend inline fun AppCompatActivity.collectUiState(
    flow: StateFlow<AlarmUiState.PriceInfo>,
    timeoutMillis: Long,
    activity: AlarmModifyActivity
) {
    // Falling below CREATED can only mean DESTROYED, so this block runs once and the call suspends
    // until the activity is destroyed.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectUiStateDebounced(flow, timeoutMillis, activity)
    }
}
