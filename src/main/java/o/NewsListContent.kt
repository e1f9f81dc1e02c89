/*
 * Fills a lazy list with one news row per entry in the UI state's items, passing each entry's
 * fields to the host's NewsItem and sending body and tag clicks to the view model.
 */
package o

import androidx.compose.foundation.lazy.LazyListScope
import com.torlavia.stockplus.ui.detail.news.gather.DetailNewsDisclosureCollectViewModel

class NewsListContent(
    private val builder: DetailNewsDisclosureCollectViewModel.UiState,
    private val host: NewsScreenHost,
    private val model: DetailNewsDisclosureCollectViewModel,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Lazy list keys must be unique, so newsId values must not repeat, counting a null newsId
        // as 0.
        scope.items(
            count = builder.items.size,
            key = { index -> builder.items[index].newsId ?: 0 },
            contentType = { index ->
                builder.items[index]
                null
            }
        ) { it ->
            val index = builder.items[it]
            // A null newsId becomes id 0L here, matching the 0 used as its key.
            host.NewsItem(
                id = index.newsId?.toLong() ?: 0L,
                title = index.title,
                summary = index.summary,
                category = index.category,
                imageUrl = index.imageUrl,
                linkUrl = index.linkUrl,
                publisher = index.publisher,
                publishedAt = index.publishedAt,
                iconSize = index.iconSize,
                source = index.source,
                customInfoIndex = index.customInfoIndex,
                isRead = index.isRead,
                isPinned = index.isPinned,
                tags = index.tags,
                onClickedBody = model::onClickedBody,
                onClickedTag = model::onClickedTag
            )
        }
    }
}
