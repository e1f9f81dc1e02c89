/*
 * Renders each emitted AlarmUiState by passing it to the activity's render.
 */
package com.torlavia.stockplus.ui.alarm

import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
    private val activity: AlarmModifyActivity,
) : FlowCollector<AlarmUiState> {

    override suspend fun emit(value: AlarmUiState) {
        activity.render(value)
    }
}
