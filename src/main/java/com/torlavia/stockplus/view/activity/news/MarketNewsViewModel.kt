/*
 * Supplies the market news screen with a paged list of news items, and records reads and stock
 * clicks. Each page is fetched from the news API. Each item is marked as read or highlighted and
 * carries up to four related stocks. Pages are cached in the view model's scope so collectors
 * share them.
 */
package com.torlavia.stockplus.view.activity.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torlavia.stockplus.core.model.news.News
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import o.AnalyticsTracker
import common.NewsApi
import o.NewsKey
import o.MarketNewsPagingSource
import o.NewsReadStore
import o.StockRepository
import o.StockSummary
import o.toChartItem

@HiltViewModel
class MarketNewsViewModel @Inject constructor(
    private val stockRepository: StockRepository,

    private val newsApi: NewsApi,
    private val newsReadStore: NewsReadStore,
    val ioDispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from saved state under "selected_item", defaulting to -1. fetchItems highlights
     * the item whose id equals it, and a later change affects only pages loaded afterwards.
     */
    internal var selectedItemId: Long = savedStateHandle["selected_item"] ?: -1L

    /**
     * Pages hold 20 items.
     */
    internal val pages: Flow<PagingData<ListItemUiState>> = Pager(
        PagingConfig(20)
    ) {
        // The factory runs for each new paging generation, such as after a refresh, so every
        // generation gets a fresh source.
        MarketNewsPagingSource(this@MarketNewsViewModel)
    }.flow.cachedIn(viewModelScope)

    /** When the list last loaded its first page (epoch millis); -1 before that, or when a pull asks to start over. */
    internal var lastRefreshTime: Long = -1L

    /**
     * A null page means the first page, so only that load stamps lastRefreshTime.
     */
    internal suspend fun fetchItems(page: String?): List<ListItemUiState> {
        if (page == null) lastRefreshTime = System.currentTimeMillis()
        val response = newsApi.fetchNews(page)
        val list = response.data.list
        // Read state comes from one batch lookup for the whole page. An item counts as read only
        // when both its id and its type match a stored key.
        val readKeys = newsReadStore.getReadKeys(list.map { it.id })

        return list.map { news ->
            ListItemUiState(
                news = news,
                isRead = NewsKey(news.id, news.type) in readKeys,
                isHighlight = news.id == selectedItemId,
                // At most four related stock codes per item
                stockList = stockRepository.getStocks(codes = news.codes.orEmpty().take(4)).map {
                    StockSummary(
                        logo = it.code,
                        name = it.name,
                    )
                }
            )
        }
    }

    /** Marks the article read at once, before [markAsRead] stores it with its link and title. */
    internal fun markRead(id: Long, type: Int) = newsReadStore.markRead(id, type)

    internal suspend fun markAsRead(news: News) {
        newsReadStore.markRead(
            newsId = news.id,
            type = news.type,
            newsUrl = news.newsUrl,
            title = news.getTitle(),
        )
    }

    internal suspend fun logStockClick(stockCode: String) {
        val stock = withContext(stockRepository.dispatcher) {
            stockRepository.executeStockLookupWithoutNetwork(code = stockCode)
        } ?: return
        analytics.logEvent(
            actionName = "\uc885\ubaa9_\ud074\ub9ad",
            location = "\uc2dc\ud669",
            chartItem = stock.toChartItem(),
            stockCode = stockCode,
        )
    }

    /**
     * Only isRead is mutable, so it can be set on an item already in the list.
     */
    data class ListItemUiState(
        val news: News,
        var isRead: Boolean,
        val isHighlight: Boolean,
        val stockList: List<StockSummary>,
    )
}
