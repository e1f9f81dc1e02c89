/*
 * Predicate keeping a news item only when its id appears in the view model's newsIds collection.
 */
package app

import com.torlavia.stockplus.core.model.news.News

import kotlin.jvm.functions.Function1
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel

private class NewsIdFilter(private val viewModel: FavoriteGroupViewModel) : Function1<News, Boolean> {
    override fun invoke(it: News): Boolean {
        return viewModel.newsIds.contains(it.id)
    }
}
