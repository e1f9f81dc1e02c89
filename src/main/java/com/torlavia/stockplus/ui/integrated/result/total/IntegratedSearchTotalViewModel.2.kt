package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment.Tabs
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IntegratedSearchTotalViewModel : IntegratedSearchTotalBaseViewModel() {

    override fun fetchData(keyword: String) {
        viewModelScope.launch {
            // Previous results are cleared before the request, so a failed or empty search never
            // shows the prior keyword's data.
            clearData()

            val response = try {
                searchRepository.search(keyword)
            } catch (e: Exception) {
                null
            }

            if (response == null) {
                _uiState.update { it.copy(isError = true, isLoading = false) }
                return@launch
            }

            val result = mutableListOf<Stub>()

            // Each tab appends its own section to the result list, in tab order
            for (tab in Tabs.entries) {
                when (tab) {
                    Tabs.STOCKS -> addStocks(response.stocks, result)
                    Tabs.COMMUNITY -> addPosts(response.posts, result, keyword)
                    Tabs.NEWS -> addNews(response.news, result, keyword)
                    Tabs.DISCLOSURE -> addDisclosures(response.disclosures, result, keyword)
                    Tabs.LEARNING -> addLearns(response.learns, result, keyword)
                    Tabs.THEME -> addThemes(response.themes, result)
                    Tabs.AI_KEYWORD -> addAiKeywords(response.aiKeywords, result, keyword)
                    else -> Unit
                }
            }

            // A response whose sections all add nothing is shown as empty, not as an error.
            if (result.isEmpty()) {
                _uiState.update { it.copy(isEmpty = true, isLoading = false) }
            } else {
                // Positional copy of the state; the booleans follow the state class's own field
                // order, so reordering its fields silently changes their meaning here.
                _uiState.update { it.copy(result, false, false, true, false) }
            }
        }
    }

    fun submitAction(id: Long, text: String) {
        viewModelScope.launch {
            searchActionRepository.submit(id, text)
        }
    }
}
