package com.torlavia.stockplus.ui.detail.profit.input

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import common.SecurityInfo

// Maps each UI state of the source to its security info.
internal class SecurityInfoFlow(
    private val source: Flow<ProfitInputViewModel.UiState>
) : Flow<SecurityInfo?> {
    /**
     * Each collection starts a fresh collection of the source; nothing is shared between
     * collectors.
     */
    override suspend fun collect(
        collector: FlowCollector<SecurityInfo?>
    ) = source.collect(ProjectedFlowCollector(collector))
}
