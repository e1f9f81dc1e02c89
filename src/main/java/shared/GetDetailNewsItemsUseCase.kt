package shared

import com.torlavia.stockplus.core.model.news.News
import javax.inject.Inject
import o.NewsReadStore
import o.NewsService

/**
 * The stock detail news list's pages from the news API: the stock's latest news, its news in
 * recommended order, and its disclosures (of one category, or all when none is given), each page
 * after [cursor] (the last page's key; null for the first page). A news opened from the list is
 * marked read at once.
 */
class GetDetailNewsItemsUseCase @Inject constructor(
    private val service: NewsService,
    private val readStore: NewsReadStore,
) {

    suspend fun getLatest(shortCode: String, cursor: String?): List<News> =
        service.getNews(NEWS_TYPE, shortCode, cursor, loadTopNews = false).data.list

    suspend fun getRecommended(shortCode: String, cursor: String?): List<News> =
        service.getRecommendedNews(shortCode, cursor.orEmpty(), null).data.list

    suspend fun getDisclosures(shortCode: String, cursor: String?, category: String?): List<News> =
        service.getNews(DISCLOSURE_TYPE, shortCode, cursor, loadTopNews = false, disclosureCategory = category).data.list

    fun onNewsClicked(newsId: Long, newsType: Int) {
        readStore.markRead(newsId, newsType)
    }

    private companion object {
        /** The news API's list types: news articles and disclosures. */
        const val NEWS_TYPE = 1
        const val DISCLOSURE_TYPE = 2
    }
}
