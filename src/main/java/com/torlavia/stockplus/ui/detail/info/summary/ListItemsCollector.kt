/*
 * Passes each emitted UiState's list on to the wrapped collector; any other emitted value fails
 * the cast.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import kotlinx.coroutines.flow.FlowCollector

internal class ListItemsCollector<T>(
    private val collector: FlowCollector<List<DetailSummaryListItem>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as DetailSummaryViewModel.UiState).list)
    }
}
