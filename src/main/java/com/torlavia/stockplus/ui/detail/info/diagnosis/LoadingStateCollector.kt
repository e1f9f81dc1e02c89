/*
 * Passes each incoming state's isLoading to the wrapped collector, repeating values when they are
 * unchanged.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<DetailDiagnosisViewModel.UiState> {

    override suspend fun emit(value: DetailDiagnosisViewModel.UiState) {
        collector.emit(value.isLoading)
    }
}
