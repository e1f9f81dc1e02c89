package common

import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.ui.newanddigging.news.screen.NewsFilterUIType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import o.NewsItem
import o.NewsService

/**
 * The news tab's lists read from the news API: breaking and popular news page by page through the
 * clustered-news endpoints, and the news clustered with one of their main items. Each news is
 * turned into a display item by NewsItem.create; one that fails to convert is left out.
 */
class NewsRepositoryImpl @Inject constructor(private val service: NewsService) : NewsRepository {

    private val clickScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Only news (1, 1001), disclosures (2) and type 51 are counted; the view is sent in the background. */
    override fun recordClick(newsId: Long, newsType: Int) {
        if (newsType !in setOf(1, 1001, 2, 51)) return
        clickScope.launch { runCatching { service.postNewsView(newsId) } }
    }

    override suspend fun getFlashNews(cursor: String?, limit: Int): NewsRepository.NewsPage {
        val data = service.getGarrerex(cursor, limit).data
        return NewsRepository.NewsPage(toItems(data.list), data.nextCursor)
    }

    override suspend fun getHotNews(cursor: String?, limit: Int): NewsRepository.NewsPage {
        val data = service.getHotNews(cursor, limit).data
        return NewsRepository.NewsPage(toItems(data.list), data.nextCursor)
    }

    /**
     * The news API in this tree declares no endpoint for the unfiltered list, so this fails; the
     * paging source shows the failure as its error state.
     */
    override suspend fun getAllNews(cursor: String?, limit: Int): NewsRepository.NewsPage =
        throw UnsupportedOperationException("NewsRepositoryImpl.getAllNews: no all-news endpoint in NewsService")

    override suspend fun getNewsByType(type: String, count: Int) = service.getInsightNews(type, limit = count)

    /** Only breaking and popular news have clustered news; any other list has none. */
    override suspend fun getClusteringNews(newsType: NewsFilterUIType?, newsId: Long): List<NewsItem> =
        when (newsType) {
            NewsFilterUIType.FLASH -> toItems(service.getBreakingNews(newsId).data.list)
            NewsFilterUIType.HOT -> toItems(service.getHotNewsDetail(newsId).data.list)
            else -> emptyList()
        }

    private suspend fun toItems(news: List<News>): List<NewsItem> = news.mapNotNull { NewsItem.create(it) }
}
