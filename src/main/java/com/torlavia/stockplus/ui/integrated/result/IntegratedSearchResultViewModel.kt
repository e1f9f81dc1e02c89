/*
 * Fetches related keywords for a query from SearchService inside viewModelScope and publishes them
 * through the read-only uiState flow; each successful fetch replaces the whole state, with
 * keywordTop set.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.SearchService

class IntegratedSearchResultViewModel @Inject constructor(
    private val service: SearchService,
) : ViewModel() {
    data class UiState(
        val keywords: List<String> = emptyList(),
        val keywordTop: Boolean = true,
    ) {
        companion object {
            // The keywordTop argument is ignored; the new state always puts keywords on top.
            fun of(keywords: List<String>, keywordTop: Boolean): UiState {
                return UiState(keywords, true)
            }

            /**
             * Keeps the keywords but clears keywordTop; fetchKeywords never does this, so the flag
             * only drops when another caller uses it.
             */
            fun withoutKeywordTop(state: UiState): UiState {
                return UiState(state.keywords, false)
            }
        }
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    var keyword: String = ""

    fun fetchKeywords(query: String) {
        viewModelScope.launch {
            // Any exception from the call becomes null and ends the coroutine, so the previous
            // state stays unchanged.
            val res = runCatching { service.fetchAiKeywords(query, 20) }.getOrNull() ?: return@launch
            // The lambda ignores the previous state, so earlier keywords are dropped rather than
            // merged.
            _uiState.update { UiState.of(res.relatedKeywords, true) }
        }
    }
}
