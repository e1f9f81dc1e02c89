/*
 * Keeps the bookmarked-news list for a screen as a StateFlow of ScrapUiState, paged with a cursor.
 * Each load fetches a page of bookmarks, looks up the stock masters for all their codes in one
 * call, and maps each bookmark to a NewsScrapItem. init loads the first page, loadMore appends the
 * next page using the cursor saved by the previous load, and openNews reloads the first page in
 * place of the list. Edits, removals and additions change only the list in memory, except that
 * deleteBookmarkAndNotify removes a row only after the repository call returns. isAppended is true
 * only after openNews and addBookmarkItem; every other update sets it to false.
 */
package com.torlavia.stockplus.ui.more.newsscrap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import com.torlavia.stockplus.model.data.news.bookmark.BookmarkListResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.BookmarkRepository
import o.NewsScrapItem
import realtime.ScrapUpdater
import o.StockRepository
import common.ToastUtil as Toaster

class NewsScrapViewModel @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
    private val stockRepository: StockRepository,
    private val scrapUpdater: ScrapUpdater,
) : ViewModel() {

    /**
     * isEndReached is set only by loadMore, when a page comes back empty or its request fails.
     */
    data class ScrapUiState(
        val items: List<NewsScrapItem> = emptyList(),
        val isAppended: Boolean = false,
        val isEndReached: Boolean = false,
        val isEmpty: Boolean = false,
    )

    private val _state = MutableStateFlow(ScrapUiState())
    val state: StateFlow<ScrapUiState> = _state.asStateFlow()

    /**
     * A null cursor asks for the first page; each successful load stores the response's nextCursor
     * here for the following loadMore.
     */
    private var cursor: String? = null

    /**
     * Holds the first-page load started by init or openNews, so openNews can cancel a pending one
     * before starting its own; loadMore jobs are not tracked here.
     */
    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val response = fetchBookmarks(null)
            // A failed request and an empty first page both end in the same empty state.
            if (response == null || response.bookmarks.isNullOrEmpty()) {
                _state.update { it.copy(items = emptyList(), isAppended = false, isEmpty = true) }
                return@launch
            }
            // Gathers the codes of every bookmark so the stock items come from one fetch, keyed by
            // code for NewsScrapItem.fromBookmark.
            val codes = response.bookmarks.orEmpty().flatMap { it.bookmarkable.codes ?: emptyList() }
            // If several stock masters share a code, associateBy keeps the last one.
            val stockItemsByCode = stockRepository.getStockMasters(codes).associateBy { it.code }
            val items = response.bookmarks.orEmpty()
                .asSequence().map { NewsScrapItem.fromBookmark(it, stockItemsByCode) }.toList()
            _state.update { it.copy(items = items, isAppended = false, isEmpty = false) }
            cursor = response.nextCursor
        }
    }

    fun removeItem(id: Long) {
        val newList = _state.value.items.toMutableList()
        // Every row with this id is removed; when none matched, the state is left untouched.
        val isRemoved = newList.removeAll { it.id == id }
        if (!isRemoved) {
            return
        }
        // For example, removing the only remaining row leaves an empty list, so isEmpty becomes
        // true.
        _state.update { it.copy(items = newList, isAppended = false, isEmpty = newList.isEmpty()) }
    }

    /** Keeps the text and memo the user edited on a row (matched by id and type) in the shown list. */
    fun updateItem(id: Long, type: Int, content: String?, memo: String?) {
        _state.update { state ->
            state.copy(
                items = state.items.map { if (it.id == id && it.type == type) it.copy(content = content, memo = memo) else it },
                isAppended = false
            )
        }
    }

    // Returns null when the request fails.
    private suspend fun fetchBookmarks(cursor: String?): BookmarkListResponse? {
        return runCatching { bookmarkRepository.fetchBookmarks(cursor) }.getOrNull()?.data
    }

    /**
     * Yields null only when the call throws; any returned wrapper counts as success in
     * deleteBookmarkAndNotify.
     */
    private suspend fun deleteBookmark(id: Long): StockResponseWrapper<Bookmark?>? {
        return runCatching { bookmarkRepository.deleteBookmark(id) }.getOrNull()
    }

    fun loadMore() {
        viewModelScope.launch {
            val response = fetchBookmarks(cursor)
            if (response == null || response.bookmarks.isNullOrEmpty()) {
                _state.update { it.copy(isAppended = false, isEndReached = true) }
                return@launch
            }
            val codes = response.bookmarks.orEmpty().flatMap { it.bookmarkable.codes ?: emptyList() }
            val stockItemsByCode = stockRepository.getStockMasters(codes).associateBy { it.code }
            val items = response.bookmarks.orEmpty()
                .asSequence().map { NewsScrapItem.fromBookmark(it, stockItemsByCode) }.toList()
            // The new page goes after the rows already shown, keeping their order.
            _state.update { it.copy(items = it.items + items, isAppended = false, isEmpty = false) }
            cursor = response.nextCursor
        }
    }

    /**
     * A news [id] was scrapped elsewhere: unless the list shows it already, the first page is read
     * again so it appears at the top.
     */
    fun openNews(id: Long) {
        // Checks only the list already in memory, so a news item that is shown causes no request.
        if (_state.value.items.any { it.id == id }) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Unlike init, a failed request keeps the current list; an empty page clears it and
            // sets isEmpty.
            val response = fetchBookmarks(null) ?: return@launch
            val codes = response.bookmarks.orEmpty().flatMap { it.bookmarkable.codes ?: emptyList() }
            val stockItemsByCode = stockRepository.getStockMasters(codes).associateBy { it.code }
            val items = response.bookmarks.orEmpty().map { NewsScrapItem.fromBookmark(it, stockItemsByCode) }
            _state.update { it.copy(items = items, isAppended = true, isEmpty = items.isEmpty()) }
            cursor = response.nextCursor
        }
    }

    fun addBookmarkItem(bookmark: Bookmark) {
        viewModelScope.launch {
            val codes = bookmark.bookmarkable.codes ?: emptyList()
            val stockItemsByCode = stockRepository.getStockMasters(codes).associateBy { it.code }
            val item = NewsScrapItem.fromBookmark(bookmark, stockItemsByCode)
            // The new row is put first, ahead of the existing rows.
            _state.update { it.copy(items = listOf(item) + it.items, isAppended = true, isEmpty = false) }
        }
    }

    fun deleteBookmarkAndNotify(id: Long) {
        viewModelScope.launch {
            if (deleteBookmark(id) == null) {
                Toaster.show(R.string.bookmark_unregistering_failed)
            } else {
                removeItem(id)
                Toaster.show(R.string.bookmark_remove)
            }
        }
    }

    /**
     * Only forwards the values to scrapUpdater; the shown list and state are not changed.
     */
    fun updateCustomInfo(id: Long, impactScore: Int, impactLevel: String?, timePeriod: String?) {
        viewModelScope.launch {
            scrapUpdater.updateScrap(
                scrapId = id,
                impactScore = impactScore,
                impactLevel = impactLevel,
                timePeriod = timePeriod,
            )
        }
    }
}
