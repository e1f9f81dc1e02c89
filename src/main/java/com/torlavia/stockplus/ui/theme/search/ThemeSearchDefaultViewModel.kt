/*
 * Holds the theme search screen's state in one MutableStateFlow that the screen reads through
 * uiState. On creation it starts two coroutines: one collects the search history and, through
 * SearchResultCollector, writes the entries' keywords into themes; the other fetches recommended
 * topics once and sets keywords or the error flag. The search, delete and delete-all calls only
 * change the repository, never the state, so recent items change only through the history flow
 * collected in init. All work runs in viewModelScope and ends when the view model is cleared.
 */
package com.torlavia.stockplus.ui.theme.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiCall as ApiCalls
import o.ApiResult
import javax.inject.Inject
import o.SearchHistoryEntry as SearchHistoryEntity
import o.SearchHistoryRepository
import o.StockPlusApi as ThemeApi

class ThemeSearchDefaultViewModel @Inject constructor(
    private val api: ThemeApi,
    private val repository: SearchHistoryRepository
) :
    ViewModel() {

    /**
     * Internal so SearchResultCollector can write it; outside the module the screen sees only the
     * read-only uiState.
     */
    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for the view model's life; each emission replaces themes rather than adding to
            // them.
            repository.getSearchHistories()
                .collect(SearchResultCollector(this@ThemeSearchDefaultViewModel))
        }

        // A failed response clears the keywords; an error only flags the state.
        viewModelScope.launch {
            when (val result = ApiCalls.safeApiCall { api.getSearchTopicsRecommends() }) {
                is ApiResult.Success -> {
                    _uiState.update {
                        it.copy(
                            keywords = result.response.data?.keywords ?: emptyList(),
                            hasError = false
                        )
                    }
                }

                is ApiResult.Failure -> {
                    _uiState.update {
                        it.copy(keywords = emptyList(), hasError = false)
                    }
                }

                is ApiResult.Error -> {
                    _uiState.update {
                        // Keywords from any earlier result are left as they were.
                        it.copy(hasError = true)
                    }
                }
            }
        }
    }

    fun requestSearch(query: String) {
        viewModelScope.launch {
            repository.insert(SearchHistoryEntity(query))
        }
    }

    /** The recent keywords' clear-all action: every stored keyword is forgotten. */
    fun clearAll() {
        viewModelScope.launch {
            repository.deleteAll()
        }
    }

    /** One recent keyword's delete action. */
    fun deleteRecent(keyword: String) {
        viewModelScope.launch {
            repository.delete(keyword)
        }
    }

    /**
     * Issues the same delete-all call as clearAll.
     */
    fun refresh() {
        viewModelScope.launch {
            repository.deleteAll()
        }
    }

    data class UiState(
        val keywords: List<String> = emptyList(),
        val themes: List<String> = emptyList(),
        val hasError: Boolean = false
    ) {
        /** The recommended keywords (the search screen's name for [keywords]). */
        val popularItems: List<String> get() = keywords

        /** The recently searched keywords (the search screen's name for [themes]). */
        val recentItems: List<String> get() = themes
    }
}
