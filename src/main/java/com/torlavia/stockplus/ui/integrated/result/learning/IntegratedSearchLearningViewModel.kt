/*
 * Pages search results for a query into one list exposed as a StateFlow of UiState. search stores
 * the keyword, shows loading and calls refresh, which cancels any running job and loads the first
 * page. loadMore appends later pages using the key returned by the previous page. Both share the
 * items buffer, lastKey, canLoadMore and job, and both publish a fresh copy of items after
 * changing it.
 */
package com.torlavia.stockplus.ui.integrated.result.learning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shared.SearchRepository
import shared.SearchResultMapper
import shared.ShortCodeRepository

@HiltViewModel
class IntegratedSearchLearningViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val shortCodeRepository: ShortCodeRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val items = arrayListOf<SearchResultItem>()
    private var lastKey: String? = null
    private var canLoadMore = false
    private var query = ""
    private var job: Job? = null

    /**
     * Any exception from the repository becomes null, so callers handle a failed request the same
     * as a missing response. The page size is fixed at 20.
     */
    private suspend fun fetchLearns(query: String?, lastKey: String?) = runCatching {
        searchRepository.search(query, 20, lastKey)
    }.getOrNull()

    fun loadMore() {
        // While any job is active the call is dropped, not queued, so a loadMore made during a
        // refresh does nothing.
        if (!canLoadMore || job?.isActive == true) return
        job = viewModelScope.launch {
            val response = fetchLearns(query, lastKey)
            // If refresh cancelled this coroutine during the fetch, it stops here before an old
            // page is appended to the new list.
            ensureActive()
            val learns = response?.learns.orEmpty()
            val shortCodeMap = shortCodeRepository.saveShortCodes(learns.flatMap { it.shortCodes })
                .associateBy { it.key }
            items.addAll(learns.map {
                SearchResultMapper.toItem(query, it, shortCodeMap)
            })
            publishItems(false)
            // A failed fetch appends nothing and sets lastKey to null, which ends paging without
            // showing an error.
            this@IntegratedSearchLearningViewModel.lastKey = response?.lastKey
            // Paging continues only when a key comes back and the page had results. A page of 20
            // items with a key allows another call, while an empty page stops paging even if a key
            // is returned.
            this@IntegratedSearchLearningViewModel.canLoadMore =
                this@IntegratedSearchLearningViewModel.lastKey != null && learns.isNotEmpty()
        }
    }

    /** A new keyword: its first page replaces the list, under the loading view. */
    fun search(keyword: String) {
        query = keyword
        _uiState.update { it.copy(loading = true, isError = false) }
        refresh(keyword)
    }

    /**
     * Fetches and maps with the given query. loadMore keeps using the query field, which only
     * search sets.
     */
    fun refresh(query: String?) {
        job?.cancel()
        job = viewModelScope.launch {
            val response = fetchLearns(query, null)
            ensureActive()
            // On failure the old items, lastKey and canLoadMore stay as they were. Only isError is
            // set and loading is cleared.
            if(response == null) {
                _uiState.update {
                    it.copy(
                        isError = true,
                        loading = false
                    )
                }
                return@launch
            }
            val learns = response.learns.orEmpty()
            val shortCodeMap = if (learns.isEmpty()) emptyMap()
            else shortCodeRepository.saveShortCodes(learns.flatMap { it.shortCodes })
                .associateBy { it.key }
            // The list is cleared only after a successful fetch, so the old list stays visible
            // until the new page is ready.
            items.clear()
            items.addAll(learns.map {
                SearchResultMapper.toItem(query, it, shortCodeMap)
            })
            publishItems(true)
            this@IntegratedSearchLearningViewModel.lastKey = response.lastKey
            this@IntegratedSearchLearningViewModel.canLoadMore =
                this@IntegratedSearchLearningViewModel.lastKey != null && learns.isNotEmpty()
        }
    }

    /**
     * toList gives the state its own snapshot, so later changes to items do not alter a list
     * already published.
     */
    private fun publishItems(scrollTop: Boolean) {
        _uiState.update {
            it.copy(
                list = items.toList(),
                isEmpty = items.isEmpty(),
                scrollTop = scrollTop,
                loading = false,
            )
        }
    }

    data class UiState(
        val list: List<SearchResultItem> = emptyList(),
        val isEmpty: Boolean = false,
        val isError: Boolean = false,
        val scrollTop: Boolean = false,
        val loading: Boolean = false,
    ) {
        val searchResult: List<SearchResultItem> get() = list
        val isScrollTop: Boolean get() = scrollTop

        /** The loading view shows while a search runs. */
        val isVisible: Boolean get() = loading
    }
}
