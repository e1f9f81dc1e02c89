package common

import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import com.torlavia.stockplus.core.model.news.FrequentNewsResponse
import o.NewsItem

/**
 * The news lists of the news tab (breaking, popular and all news), read page by page with the
 * cursor the previous page handed back.
 */
interface NewsRepository {

    /** Breaking (flash) news from [cursor]; a null cursor reads the first page. */
    suspend fun getFlashNews(cursor: String?, limit: Int): NewsPage

    /** Popular news from [cursor]; a null cursor reads the first page. */
    suspend fun getHotNews(cursor: String?, limit: Int): NewsPage

    /** All news from [cursor]; a null cursor reads the first page. */
    suspend fun getAllNews(cursor: String?, limit: Int): NewsPage

    /**
     * The news clustered with the main news [newsId] of the list [newsType] (breaking or
     * popular).
     */
    suspend fun getClusteringNews(newsType: NewsFilterUIType?, newsId: Long): List<NewsItem>

    /** The first [count] insight news of the filter [type] (e.g. "recent"). */
    suspend fun getNewsByType(type: String, count: Int): FrequentNewsResponse

    /** Reports that the news [newsId] of [newsType] was opened; other kinds than news are not counted. */
    fun recordClick(newsId: Long, newsType: Int)

    /** One page of news; [nextCursor] is null after the last page. */
    data class NewsPage(val items: List<NewsItem>, val nextCursor: String?)
}

/**
 * The market-condition news of the news tab. NewsService declares no filter key for them, so this
 * fails; callers wrap it in ApiCall.execute and show an empty list.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun NewsRepository.getMarketConditionNews(count: Int): FrequentNewsResponse =
    throw UnsupportedOperationException("getMarketConditionNews: no market-condition filter in NewsService")
