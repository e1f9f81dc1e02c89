/*
 * Turns a UiState flow into its isError flags; each collect re-collects the source through
 * ErrorFlowCollector, emitting one flag per state.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal fun Flow<DetailSummaryViewModel.UiState>.IsErrorFlow() = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this@IsErrorFlow.collect(ErrorFlowCollector(collector))
    }
}
