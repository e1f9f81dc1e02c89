/*
 * Forwards only the isError flag of each upstream value, cast to DetailSummaryViewModel.UiState,
 * to the wrapped Boolean collector.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as DetailSummaryViewModel.UiState).isError)
    }
}
