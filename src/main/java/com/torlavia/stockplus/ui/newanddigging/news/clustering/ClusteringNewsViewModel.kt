package com.torlavia.stockplus.ui.newanddigging.news.clustering

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import o.AnalyticsTracker
import common.BaseViewModel
import common.ClusteringNewsPagingSource
import common.Injected as InjectConstructor
import o.NewsItem
import common.NewsRepository
import kotlinx.coroutines.flow.Flow

class ClusteringNewsViewModel @InjectConstructor constructor(
    private val repository: NewsRepository,
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(repository) {
    lateinit var pages: Flow<PagingData<NewsItem>>

    val mainNewsId: Long = savedStateHandle.get<Long>("KEY_MAIN_NEWS_ID") ?: -1L
    val mainNewsPublisher: String = savedStateHandle.get<String>(
        "KEY_MAIN_NEWS_PUBLISHER") ?: ""
    /**
     * May be null when no type was passed; the paging source and tracking then receive null or an
     * empty title.
     */
    private val newsType: NewsFilterUIType? = savedStateHandle.get<NewsFilterUIType>("KEY_NEWS_TYPE")

    fun loadPages() {
        // Without a valid main news id there is nothing to load.
        if (mainNewsId < 0) {
            return
        }
        // pages is assigned only here; reading it before a successful loadPages throws
        // UninitializedPropertyAccessException.
        pages = cacheInScope(
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    ClusteringNewsPagingSource(
                        newsType = newsType,
                        newsId = mainNewsId,
                        repository = repository
                    )
                }
            ).flow,
            viewModelScope,
            errorHandler
        )
    }

    fun track(
        name: String,
        parameters: Map<String, String>
    ) {
        // An absent news type is logged with an empty title.
        analytics.logScreenEvent(
            name,
            "\ube44\uc2b7\ud55c\ub274\uc2a4",
            newsType?.title ?: "",
            parameters
        )
    }

    // The names ClusteringNewsActivity calls.

    /** createIntent hands the main news's title under the publisher key. */
    val mainNewsTitle: String get() = mainNewsPublisher

    /** The news clustered with the main news; null without a valid main news id. */
    val similarNews: Flow<PagingData<NewsItem>>? by lazy {
        loadPages()
        if (mainNewsId < 0) null else pages
    }

    fun trackEvent(eventName: String, contentSnapshot: Map<String, String>) = track(eventName, contentSnapshot)

    /** The screen's entry, logged as its own event with the main news id. */
    fun trackScreenView() = track("screen_view", mapOf("eventDetail1" to mainNewsId.toString()))

    /** Counts the opening of [news]. */
    fun trackNewsClick(news: NewsItem) = repository.recordClick(news.id, news.type)
}
