/*
 * Forwards each debounced price-info value to the activity's UI-state update, one call per emitted
 * value.
 */
package com.torlavia.stockplus.ui.alarm

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector

@FlowPreview
internal class UiStateDebouncedCollector(
    private val activity: AlarmModifyActivity
) : FlowCollector<AlarmUiState.PriceInfo> {

    /**
     * Flow collection calls this sequentially, so two updates never overlap.
     */
    override suspend fun emit(value: AlarmUiState.PriceInfo) {
        activity.updateUiState(value)
    }
}
