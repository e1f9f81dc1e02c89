/*
 * Turns a UiState flow into a flow of its message strings.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerfMetricValidityFlow(
    private val flow: Flow<DetailFinanceViewModel.UiState>
) : Flow<String> {
    /**
     * Each collect runs the upstream flow once, giving one message per state.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(PerfMetricValidityCollector(collector))
}
