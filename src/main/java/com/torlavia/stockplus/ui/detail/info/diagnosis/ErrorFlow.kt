/*
 * Exposes only the view model state's error flag, collecting the state through an
 * ErrorStateCollector.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlow(
    private val state: Flow<DetailDiagnosisViewModel.UiState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect(ErrorStateCollector(collector))
    }
}
