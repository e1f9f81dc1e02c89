/*
 * Turns a news list into group-screen list items, looking up marked keys for all ids in one
 * repository call and matching each news by id and type.
 */
package app
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel
import o.NewsKey

import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem

private suspend fun buildNewsItems(viewModel: FavoriteGroupViewModel, newsList: List<News>): List<FavoriteAssetGroupListItem.NewsItem> {
    val newsKeys = viewModel.newsRepository.findNewsKeys(newsList.map { it.id })
    return newsList.mapNotNull { news ->
        val isMarked = newsKeys.contains(NewsKey(news.id, news.type))
        // Keep only the codes that belong to one of the group's assets.
        val codes = news.codes.filter { code ->
            viewModel.assets.any { it.code == code }
        }
        // The flag comes from the checker, using publish time, id and type.
        val isFlagged = viewModel.newsChecker.check(news.publishedDatetimeTimestamp, news.id, news.type)
        val model = NewsModel.create(news, isMarked, codes)
        // A null model drops that news from the result.
        if (model != null) {
            FavoriteAssetGroupListItem.NewsItem(model, codes, isMarked, isFlagged)
        } else {
            null
        }
    }
}
