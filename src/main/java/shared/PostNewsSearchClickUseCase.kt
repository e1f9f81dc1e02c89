package shared

import javax.inject.Inject
import o.NewsKey
import o.NewsReadStore

/**
 * Whether the user already opened a news article of the stock detail news list, from the read-news
 * store (articles opened earlier, or marked read in this session).
 */
class PostNewsSearchClickUseCase @Inject constructor(private val readStore: NewsReadStore) {

    /** True once the article [newsId] of type [typeCode] was opened; [publishedAt] is when it came out. */
    suspend fun isClicked(publishedAt: Long, newsId: Long, typeCode: Int): Boolean =
        NewsKey(newsId, typeCode) in readStore.getReadKeys(listOf(newsId))
}
