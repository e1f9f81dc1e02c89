/*
 * Exposes only the item list of the view model's state, collecting it through a
 * ListStateCollector, one list per state emission.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListFlow(
    private val state: Flow<DetailDiagnosisViewModel.UiState>,
) : Flow<List<DetailDiagnosisListItem>> {

    override suspend fun collect(collector: FlowCollector<List<DetailDiagnosisListItem>>) {
        state.collect(ListStateCollector(collector))
    }
}
