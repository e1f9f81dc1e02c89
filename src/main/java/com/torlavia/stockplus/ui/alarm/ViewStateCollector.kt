/*
 * Forwards each debounced view-state builder to the activity's view-state update, one call per
 * emitted value.
 */
package com.torlavia.stockplus.ui.alarm

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector

@FlowPreview
internal class ViewStateCollector(
    private val activity: AlarmModifyActivity
) : FlowCollector<AlarmModifyViewModel.Builder> {

    /**
     * The upstream waits until this update returns, and an exception thrown here ends the
     * collection.
     */
    override suspend fun emit(value: AlarmModifyViewModel.Builder) {
        activity.updateViewState(value)
    }
}
