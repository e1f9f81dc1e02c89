package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import o.NewsItem

/**
 * Pages one of the news tab's lists by cursor: the first load asks with no cursor, each next load
 * with the cursor the previous page handed back, until a page hands back none. A refresh starts
 * again from the first page. Failures are reported and shown as the pager's error state, so retry
 * stays possible.
 */
abstract class CursorNewsPagingSource : PagingSource<String, NewsItem>() {

    protected abstract suspend fun loadPage(cursor: String?, limit: Int): NewsRepository.NewsPage

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NewsItem> =
        try {
            val page = loadPage(params.key, params.loadSize)
            // An empty cursor counts as the end too, so a last page never loads itself again.
            LoadResult.Page(page.items, null, page.nextCursor?.takeIf { it.isNotEmpty() })
        } catch (e: Exception) {
            ErrorLogger.report(e)
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<String, NewsItem>): String? = null
}

/** Breaking (flash) news. */
class FlashNewsPagingSource(private val repository: NewsRepository) : CursorNewsPagingSource() {
    override suspend fun loadPage(cursor: String?, limit: Int) = repository.getFlashNews(cursor, limit)
}

/** Popular news. */
class HotNewsPagingSource(private val repository: NewsRepository) : CursorNewsPagingSource() {
    override suspend fun loadPage(cursor: String?, limit: Int) = repository.getHotNews(cursor, limit)
}

/** All news. */
class AllNewsPagingSource(private val repository: NewsRepository) : CursorNewsPagingSource() {
    override suspend fun loadPage(cursor: String?, limit: Int) = repository.getAllNews(cursor, limit)
}

/**
 * The news clustered with one main news item ([newsId]), of the list [newsType] it was opened
 * from: read in one page (the clustered lists take no cursor).
 */
class ClusteringNewsPagingSource(
    private val newsType: NewsFilterUIType?,
    private val newsId: Long,
    private val repository: NewsRepository,
) : CursorNewsPagingSource() {
    override suspend fun loadPage(cursor: String?, limit: Int) =
        NewsRepository.NewsPage(repository.getClusteringNews(newsType, newsId), null)
}
