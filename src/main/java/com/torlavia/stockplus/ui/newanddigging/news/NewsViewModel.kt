/*
 * Holds the news list screen's state in one StateFlow: the paged news flow, the selected filter
 * and a scroll-to-top flag. Changing the filter or refreshing builds a new Pager through pagesFor
 * and swaps it into the state. Reselecting the current filter only raises the scroll flag, which
 * stays set until scrollToTop(false) is called.
 */
package com.torlavia.stockplus.ui.newanddigging.news

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import common.AllNewsPagingSource
import o.AnalyticsTracker
import common.BaseViewModel
import common.FlashNewsPagingSource
import common.HotNewsPagingSource
import common.Injected as InjectConstructor
import o.NewsItem
import common.NewsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NewsViewModel @InjectConstructor constructor(
    private val repository: NewsRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel(repository) {

    data class NewsState(
        val pages: Flow<PagingData<NewsItem>>,
        val filter: NewsFilterUIType = NewsFilterUIType.FLASH,
        val scrollToTop: Boolean = false
    )

    /**
     * The first state is built during construction, so the FLASH list's pager exists before any
     * caller picks a filter.
     */
    private val _state = MutableStateFlow(
        NewsState(
            pages = pagesFor(filter = NewsFilterUIType.FLASH)
        )
    )
    val state = _state.asStateFlow()

    fun refresh() {
        /**
         * A new Pager with the same filter starts a fresh paging source, so the list reloads from
         * its first page instead of reusing the old flow.
         */
        val pages = pagesFor(state.value.filter)

        _state.update { prevState ->
            prevState.copy(
                pages = pages
            )
        }
    }

    fun setFilter(filter: NewsFilterUIType, track: Boolean) {
        // 이미 선택된 필터이면, 스크롤을 최상단으로 올림.
        if (filter == state.value.filter) {
            scrollToTop(true)
        } else {
            // The flow is built before update because update may rerun its lambda when another
            // write races it, and building the pager inside could create it more than once.
            val pages = pagesFor(filter)
            _state.update { prevState ->
                prevState.copy(
                    pages = pages,
                    filter = filter
                )
            }
        }

        // The event is logged both for a reselection and for a change, always with the tapped
        // filter's title.
        if (track) {
            analytics.logEvent(
                "\uadf8\ub8f9/\ud0ed_\ud074\ub9ad",
                "\ub274\uc2a4/\ubc1c\uad74",
                AnalyticsTracker.EventParameters(
                    "\ub274\uc2a4 \ub9ac\uc2a4\ud2b8",
                    filter.title
                )
            )
        }
    }

    fun scrollToTop(scroll: Boolean) {
        _state.update { prevState ->
            prevState.copy(
                scrollToTop = scroll
            )
        }
    }

    /**
     * The factory lambda runs each time paging needs a source, so every invalidation creates a new
     * source for this same filter, loading 20 items per page.
     */
    private fun pagesFor(
        filter: NewsFilterUIType
    ): Flow<PagingData<NewsItem>> {
        return cacheInScope(
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    when (filter) {
                        NewsFilterUIType.FLASH -> FlashNewsPagingSource(repository = repository)
                        NewsFilterUIType.ALL -> AllNewsPagingSource(
                            repository = repository
                        )
                        NewsFilterUIType.HOT -> HotNewsPagingSource(repository = repository)
                    }
                }
            ).flow,
            viewModelScope,
            errorHandler
        )
    }
}
