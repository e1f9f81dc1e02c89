package common

import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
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

    /** One page of news; [nextCursor] is null after the last page. */
    data class NewsPage(val items: List<NewsItem>, val nextCursor: String?)
}
