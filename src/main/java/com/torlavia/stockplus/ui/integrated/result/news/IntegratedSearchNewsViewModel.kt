/*
 * Drives the news tab of an integrated search result. search() records the keyword, sentiment and
 * sort, marks the state as loading, then launches a coroutine that fetches one page from
 * SearchApi, looks up statuses for that page's ids in AnnotationRepository and maps both into
 * SearchResultItem rows published through the state flow. Paging is chained by lastKey, where null
 * means the first page, and a generation counter lets a newer first-page request make older
 * coroutines drop their results. selectNews and toggleItemExpanded rewrite single rows of the
 * current list, while the companion object resolves a method by reflection once and keeps it in
 * MethodCache.
 */
package com.torlavia.stockplus.ui.integrated.result.news

import android.graphics.PointF
import android.os.Process
import android.view.ViewConfiguration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.AnnotationRepository
import common.Injected as InjectConstructor
import o.Logger
import o.MethodCache
import common.NewsItemMapper
import o.SearchCache
import common.NewsStatus
import common.SearchApi

class IntegratedSearchNewsViewModel @InjectConstructor constructor(
    private val searchApi: SearchApi,
    private val newsRepository: SearchCache,
    private val ananotationRepository: AnnotationRepository
) : ViewModel() {

    /**
     * Cursor for the next page: null makes the next request fetch the first page, and after a page
     * loads it holds the response's lastKey, so null then also marks the end.
     */
    private var lastKey: String? = null
    /**
     * Bumped for each first-page request; a coroutine compares it with the value it started with
     * after each suspension and returns if they differ.
     */
    private var generation = 0

    /**
     * Parameters of the last search; search() compares new arguments with these to decide how much
     * of the state to clear.
     */
    var keyword = ""
    var sentiment = SentimentType.ALL
    var sort = SearchNewsSort.NEWEST

    private val _state = MutableStateFlow(NewsUiState())
    val state: StateFlow<NewsUiState> = _state.asStateFlow()

    data class NewsUiState(
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val items: List<SearchResultItem> = listOf(),
        val sentiment: SentimentType = SentimentType.ALL,
        val showEmptyMessage: Boolean = false,
        val showSentimentEmpty: Boolean = false,
        val isEndReached: Boolean = false,
        /** A failed first page ends the list at once. */
        val isError: Boolean = false
    ) {
        /** The filter header shows once the list holds it. */
        val showFilter: Boolean get() = items.any { it is SearchResultItem.NewsFilter }
        val isEmpty: Boolean get() = showEmptyMessage || showSentimentEmpty
    }

    /** A news item read elsewhere shows as read here. */
    fun selectNews(id: Long) {
        // Only rows whose news id matches are replaced by their refreshed() copy, and every other
        // row is kept as it is.
        _state.update { state ->
            state.copy(items = state.items.map {
                if (it is SearchResultItem.NewsItem && it.news.id == id) it.refreshed() else it
            })
        }
    }

    fun search(
        keyword: String,
        sentiment: SentimentType = SentimentType.ALL,
        sort: SearchNewsSort = SearchNewsSort.NEWEST,
        reset: Boolean = false
    ) {
        Logger.Default.debug("news search keyword ==> $keyword")

        // Same keyword, sentiment and sort means a load-more or refresh, so items and the empty
        // message stay, and lastKey is kept unless reset is set.
        if (this.sentiment == sentiment && this.keyword == keyword && this.sort == sort) {
            _state.update { uiState ->
                uiState.copy(
                    isLoading = true,
                    isLoadingMore = !reset,
                    showSentimentEmpty = false,
                    isEndReached = false,
                    isError = false
                )
            }
        } else {

            // A new keyword clears the list and the empty message, while a changed sentiment or
            // sort alone keeps the old rows visible until the new first page replaces them.
            if (this.keyword != keyword) {
                _state.update { uiState ->
                    uiState.copy(
                        isLoading = true,
                        isLoadingMore = !reset,
                        items = listOf(),
                        showEmptyMessage = false,
                        showSentimentEmpty = false,
                        isEndReached = false,
                        isError = false
                    )
                }
            } else {
                _state.update { uiState ->
                    uiState.copy(
                        isLoading = true,
                        isLoadingMore = !reset,
                        showSentimentEmpty = false,
                        isEndReached = false,
                        isError = false
                    )
                }
            }

            this.sentiment = sentiment
            this.sort = sort
            // Any change of parameters restarts paging from the first page.
            this.lastKey = null
        }

        if (reset) lastKey = null
        this.keyword = keyword
        // A first-page request supersedes every request still in flight.
        if (lastKey == null) generation++
        val started = generation

        // Example: search("a") raises generation to 1 and this coroutine starts with 1; if
        // search("a", POSITIVE) runs before the response arrives, generation becomes 2 and the
        // first coroutine returns without touching the state. Load-more calls keep the generation,
        // so they do not cancel each other.
        viewModelScope.launch {
            val response = runCatching {
                // lastKey is read when the coroutine runs rather than captured at launch, and any
                // failure of the call becomes null.
                searchApi.search(keyword, lastKey = lastKey, sentiment = sentiment, sort = sort)
            }.getOrNull()
            if (started != generation) return@launch

            // A failed first page is reported as an error and ends paging, while a failed later
            // page falls through below as an empty page.
            if (response == null && lastKey == null) {
                _state.update { uiState ->
                    uiState.copy(isLoading = false, isEndReached = true, isError = true)
                }
                return@launch
            }

            val news = response?.news ?: listOf()
            if (news.isEmpty()) {
                if (lastKey == null) {
                    // With a sentiment filter the header row stays so the filter can still be
                    // changed, and with ALL the list is left empty.
                    val items: List<SearchResultItem> = if (sentiment == SentimentType.ALL)
                        listOf()
                    else
                        listOf(SearchResultItem.NewsFilter(sentiment, sort))

                    _state.update { uiState ->
                        uiState.copy(isLoading = false, items = items, showSentimentEmpty = true)
                    }
                } else {
                    _state.update { uiState ->
                        uiState.copy(isLoading = false, isEndReached = true)
                    }
                }
                return@launch
            }

            // A later page is appended to the rows currently in the state, and a first page starts
            // from a single filter header row.
            val baseItems =
                if (lastKey != null) {
                    state.value.items
                } else
                    listOf(SearchResultItem.NewsFilter(sentiment, sort))

            // Statuses are looked up for the whole page in one call, and the generation is checked
            // again because this call also suspends.
            val newsComments = fetchStatuses(news.map { it.id })
            if (started != generation) return@launch

            val mappedItems = NewsItemMapper.toSearchResultItems(newsRepository, news, keyword, newsComments)
            val items = baseItems + mappedItems
            // The new cursor is stored before publishing, so isEndReached is true exactly when the
            // response carried no lastKey.
            lastKey = response?.lastKey
            _state.update { uiState ->
                uiState.copy(
                    isLoading = false,
                    items = items,
                    showEmptyMessage = false,
                    showSentimentEmpty = false,
                    isEndReached = lastKey == null
                )
            }
        }
    }

    /**
     * Any failure of the status lookup yields an empty set, so the page still shows, only without
     * statuses.
     */
    private suspend fun fetchStatuses(ids: List<Long>): Set<NewsStatus> {
        return try {
            ananotationRepository.getStatuses(ids)
        } catch (throwable: Throwable) {
            setOf()
        }
    }

    /**
     * Expand item with [id]
     */
    fun toggleItemExpanded(id: Long) {
        viewModelScope.launch {
            val items = state.value.items

            val first = items.find { it is SearchResultItem.NewsItem }

            // Nothing changes while the list holds no news row.
            if (first == null)
                return@launch

            val targetList = items.toMutableList()
            val index = targetList.indexOfFirst {
                it is SearchResultItem.NewsItem && it.news.id == id
            }


            // index > 0 rules out a missing id (-1) and position 0; a first page puts the filter
            // header at 0, so news rows start at 1.
            if (index > 0) {
                (targetList[index] as? SearchResultItem.NewsItem)?.let {
                    targetList[index] = SearchResultItem.NewsItem.expand(it)
                }

                _state.update { uiState ->
                    uiState.copy(items = targetList)
                }
            }
        }
    }

    companion object {
        private val invokeByReflection = 145
        private val decodeString = byteArrayOf()

        // Builds a member name from the byte table into out[0]
        private fun decodeName(seed: Byte, offset: Byte, length: Short, out: Array<Any?>) {
            // The output bytes are the running value, which starts from seed and is increased by
            // successive table entries read from the offset-derived index; the loop stops after
            // writing the byte at position last and turns the bytes into an ISO-8859-1 string in
            // out[0]. With length 0 it writes one byte and returns before reading the table.
            var value = seed * 4 + 116
            val scaledLength = length * 4
            val source = decodeString
            var index = offset * 2 + 4
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var position: Int
            if (source == null) {
                value = last + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }

        // Resolves the target method once, caches it and invokes it with the given arguments
        @JvmStatic
        fun invokeCached(first: Long, second: Long, third: Long, flags: Int): Long {
            try {
                val args = arrayOf<Any?>(first, second, third, flags)
                // The resolved Method is cached under a fixed key, so class resolution and lookup
                // only run when the cache has no entry for it.
                var method: Any? = MethodCache.methods.get(498817154)
                if (method == null) {
                    // The arguments for resolveClass come from platform calls; PointF.length(0f,
                    // 0f) is 0, so sign is 0.
                    val classId = 1342 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val classKey = 4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val length = PointF.length(0.0f, 0.0f)
                    val sign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    val targetClass = MethodCache.resolveClass(classId, classKey, sign.toChar()) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero, zero.toShort(), name)
                    // getMethod finds only a public method with exactly this (long, long, long,
                    // int) signature.
                    method = targetClass.getMethod(
                        name[0] as String,
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        Int::class.java
                    )
                    MethodCache.methods.put(498817154, method)
                }
                // invoke gets null as its receiver, so the target must be static, and its boxed
                // result is cast to Long.
                return (method as Method).invoke(null, *args) as Long
            } catch (throwable: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so rethrowing the cause surfaces the target's own exception, and failures
                // without a cause are rethrown unchanged.
                throw throwable.cause ?: throwable
            }
        }
    }
}
