/*
 * Turns a UiState flow into a flow of isEmpty flags.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IgnoreUnknownPropertiesBooleanFlow(
    private val flow: Flow<DetailFinanceViewModel.UiState>
) : Flow<Boolean> {
    /**
     * Each collect runs the upstream flow once, giving one flag per state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(IgnoreUnknownPropertiesBooleanCollector(collector))
}
