package com.torlavia.stockplus.ui.detail.info.summary

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted state to its loading flag; the unchecked cast throws if the source emits
 * anything but UiState.
 */
internal class PerfMetricCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as DetailSummaryViewModel.UiState).isLoading)
    }
}
