/*
 * Restarts the AI keyword search for a new keyword: notifies the search view model, clears cached
 * results and state, then launches a fresh search.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * 새 키워드로 AI 키워드 검색 상태를 초기화하고, 진행 중인 로딩을 취소한 뒤 다시 검색.
 */
internal class SetKeywordAndRefresh(
    private val fragment: IntegratedSearchAiKeywordFragment,
    private val keyword: String,
    private val model: IntegratedSearchViewModel,
) {
    suspend fun run() {
        val searchViewModel = fragment.searchViewModel
        // Launched in the search view model's own scope, so it runs apart from the reset below.
        searchViewModel.viewModelScope.launch {
            searchViewModel.onAiKeywordSearch()
        }
        // The query comes from model, not from fragment.searchViewModel.
        val query = model.query
        fragment.aiKeywordViewModel.apply {
            searchKeyword = keyword
            // Cached results and loaded items are cleared, then an empty UiState replaces the
            // current one.
            uiState.update {
                lastResult = null
                lastSummary = null
                lastAnswer = null
                loadedItems.clear()
                lastResponse = null
                IntegratedSearchAiKeywordViewModel.UiState(emptyList(), false, false, true, true)
            }
            // Cancelling first stops an older load from continuing against the reset state.
            loadJob?.cancel()
            // Storing the job lets RefreshIfReady see it as active and skip paging.
            loadJob = viewModelScope.launch { search(keyword, query) }
        }
    }
}
