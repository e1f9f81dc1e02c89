package com.torlavia.stockplus.ui.alarm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

// Applies only the last UI state emitted within the timeout window.
@FlowPreview
internal suspend inline fun CoroutineScope.collectUiStateDebounced(
    flow: StateFlow<AlarmUiState.PriceInfo>,
    timeoutMillis: Long,
    activity: AlarmModifyActivity
) {
    // A StateFlow never completes, so this suspends until the calling scope is cancelled; a value
    // is delivered only after no newer one arrives for timeoutMillis.
    flow.debounce(timeoutMillis).collect(UiStateDebouncedCollector(activity))
}
