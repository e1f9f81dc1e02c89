package com.torlavia.stockplus.ui.alarm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

// Applies only the last view state emitted within the timeout window.
@FlowPreview
internal suspend inline fun CoroutineScope.collectViewStateDebounced(
    flow: SharedFlow<AlarmModifyViewModel.Builder>,
    timeoutMillis: Long,
    activity: AlarmModifyActivity
) {
    // SharedFlow never completes, so this suspends until cancelled; a burst of Builders within
    // timeoutMillis yields only the last one.
    flow.debounce(timeoutMillis).collect(ViewStateCollector(activity))
}
