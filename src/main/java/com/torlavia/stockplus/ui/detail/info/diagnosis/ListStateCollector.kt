/*
 * Passes each incoming state's list to the wrapped collector, so an unchanged list can be emitted
 * again.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import kotlinx.coroutines.flow.FlowCollector

internal class ListStateCollector(
    private val collector: FlowCollector<List<DetailDiagnosisListItem>>,
) : FlowCollector<DetailDiagnosisViewModel.UiState> {

    override suspend fun emit(value: DetailDiagnosisViewModel.UiState) {
        collector.emit(value.list)
    }
}
