package common

import com.torlavia.stockplus.network.entities.search.SearchNewsItem
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import o.SearchCache

/** Builds the news tab's rows from a page of news search hits. */
object NewsItemMapper {

    /**
     * One row per article, with the assets of its short codes that the master data knows, read
     * when a read mark with its id is among statuses.
     */
    suspend fun toSearchResultItems(
        cache: SearchCache,
        news: List<SearchNewsItem>,
        keyword: String,
        statuses: Set<NewsStatus>,
    ): List<SearchResultItem.NewsItem> {
        val assets = cache.getAssets(news.flatMap { it.shortCodes })
        val readIds = statuses.map { it.id }.toSet()
        return news.map { item ->
            SearchResultItem.NewsItem(
                news = item,
                assets = item.shortCodes.mapNotNull { assets[it] },
                keyword = keyword,
                isRead = item.id in readIds,
            )
        }
    }
}
