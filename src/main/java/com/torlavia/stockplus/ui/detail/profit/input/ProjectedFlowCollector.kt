package com.torlavia.stockplus.ui.detail.profit.input

import kotlinx.coroutines.flow.FlowCollector

import common.SecurityInfo

// Forwards the security info of each received UI state.
internal class ProjectedFlowCollector<T>(
    private val collector: FlowCollector<SecurityInfo?>
) : FlowCollector<T> {
    /**
     * The unchecked cast throws if the source emits anything other than a
     * ProfitInputViewModel.UiState, so T must always be UiState at runtime.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            (value as ProfitInputViewModel.UiState).securityInfo
        )
    }
}
