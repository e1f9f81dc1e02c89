/*
 * Drives a paged disclosure search: each search call fetches one page by the stored paging key,
 * looks up read marks, builds the list items and publishes everything as one UiState through a
 * StateFlow. loadNews clears the key and bumps a generation counter, so searches started before it
 * drop their results when they finish. Later calls with isLoadMore set reuse the stored key, so
 * each new page is appended to the items already shown. refresh and toggleItem only rewrite items
 * that are already in the state.
 */
package com.torlavia.stockplus.ui.integrated.result.disclosure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.DisclosureRepository
import javax.inject.Inject as Injectable
import o.SearchCache
import o.SearchCampaign
import o.SearchService

class IntegratedSearchDisclosureViewModel @Injectable constructor(
    private val searchService: SearchService,
    private val cache: SearchCache,
    private val repository: DisclosureRepository
) : ViewModel() {

    var query = String()
    /**
     * Paging key from the last non-empty response; null means the next search fetches the first
     * page, and it also decides below whether an empty page means no results or the end of paging.
     */
    private var lastKey: String? = null
    /**
     * Bumped by loadNews; a search remembers the value it started with and drops its result if the
     * value has changed, e.g. a search started at 3 is ignored once loadNews has moved it to 4.
     */
    private var generation = 0

    data class UiState(
        val loading: Boolean = false,
        val loadMore: Boolean = false,
        val items: List<SearchResultItem.DisclosureItem> = emptyList(),
        val lastPage: Boolean = false,
        val emptyResult: Boolean = false,
        val errorResult: Boolean = false
    ) {
        val isLoading: Boolean get() = loading
        val isNextPageLoading: Boolean get() = loadMore

        /** A next-page load runs under the list, without the full loading overlay. */
        val isProgressHidden: Boolean get() = loadMore
        val isNoResult: Boolean get() = emptyResult
        val isError: Boolean get() = errorResult
    }

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()
    val uiState: StateFlow<UiState> get() = state

    /** The state as the list's paging sets it directly. */
    val mutableUiState: MutableStateFlow<UiState> get() = _state

    /** The keyword of the latest search, which the next pages are loaded for. */
    val currentKeyword: String get() = query

    fun loadDisclosures(keyword: String, isLoadMore: Boolean) = search(keyword, isLoadMore)

    /** A new keyword: paging starts again from the first page, under the loading overlay. */
    fun loadNews(keyword: String) {
        lastKey = null
        generation++
        _state.update { UiState(loading = true) }
        search(keyword, false)
    }

    /** A disclosure opened elsewhere shows as read here. */
    fun refresh(id: Long) {
        _state.update { state ->
            state.copy(items = state.items.map { if (it.item.id == id) it.refreshed() else it })
        }
    }

    fun search(
        query: String,
        isLoadMore: Boolean,
    ) {
        this.query = query
        val started = generation
        viewModelScope.launch {
            val response = runCatching {
                searchService.searchDisclosures(query = query, lastKey = lastKey)
            }.getOrNull()
            if (started != generation) return@launch

            // Only a failed first-page search shows the error state; a failed next page falls
            // through with no disclosures and is handled like an empty page.
            if (isLoadMore.not() && response == null) {
                _state.update { it.copy(loading = false, errorResult = true) }
                return@launch
            }

            val disclosures = response?.disclosures ?: emptyList()
            if (disclosures.isEmpty()) {
                // With no key this was the first page, so the search found nothing; with a key,
                // paging has run out and the shown items stay.
                if (lastKey == null) {
                    _state.update { it.copy(loading = false, emptyResult = true, errorResult = false) }
                } else {
                    _state.update { it.copy(loading = false, lastPage = true) }
                }
                return@launch
            }

            // If the read-mark lookup fails, every item is built as unread rather than failing
            // the page.
            val bookmarkedIds = runCatching {
                repository.findSetsByIds(disclosures.map { it.id })
            }.getOrDefault(emptySet())
            // Checked again after the read-mark lookup, so a search superseded in the meantime
            // publishes nothing.
            if (started != generation) return@launch

            // Paging from a previous key appends the new page to the items already shown.
            val item = if (lastKey != null) {
                _state.value.items + SearchCampaign.DISCLOSURE.getItems(cache, disclosures, false, query, bookmarkedIds)
            } else {
                SearchCampaign.DISCLOSURE.getItems(cache, disclosures, false, query, bookmarkedIds)
            }

            // The key moves only after a non-empty page, since the empty and failed cases return
            // earlier and leave it where it was.
            lastKey = response?.lastKey
            _state.update {
                it.copy(
                    loading = false,
                    items = item,
                    lastPage = false,
                    emptyResult = false,
                    errorResult = false
                )
            }
        }
    }

    /**
     * Flips the read flag of the first item with the given id on a copy of the list, then
     * publishes the copy; an empty list or an unknown id changes nothing.
     */
    fun toggleItem(id: Long) {
        viewModelScope.launch {
            if (_state.value.items.isEmpty()) return@launch
            val tempList = _state.value.items.toMutableList()
            val foundIndex = tempList.indexOfFirst { it.item.id == id }
            if (foundIndex >= 0) {
                val temp = tempList[foundIndex]
                tempList[foundIndex] = temp.copy(isRead = !temp.isRead)
                _state.update {
                    it.copy(items = tempList)
                }
            }
        }
    }
}
