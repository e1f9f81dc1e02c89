/*
 * Copies each emitted search history list into the view model's state as the recent keywords, in
 * list order.
 */
package com.torlavia.stockplus.ui.theme.search

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import o.SearchHistoryEntry as SearchHistory

internal class SearchResultCollector(private val viewModel: ThemeSearchDefaultViewModel) :
    FlowCollector<List<SearchHistory>> {
    override suspend fun emit(value: List<SearchHistory>) {
        // update keeps the other fields, so recommendations and the error flag stay.
        viewModel._uiState.update { state ->
            state.copy(
                themes = value.map { theme -> theme.keyword }
            )
        }
    }
}
