/*
 * Declares the contract for looking up, searching and bookmarking news, plus a News detail record.
 * markRead is the only member that does not suspend, so it can be called outside a coroutine.
 */
package o

import common.NewsStatus
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark

interface NewsQueryRepository {
    suspend fun getBookmark(id: Long): Bookmark?
    suspend fun searchNews(query: String, section: String): List<NewsItem>
    suspend fun insertBookmark(id: Long, type: Int, title: String, url: String)
    suspend fun isBookmarked(id: Long): Boolean
    suspend fun getSector(section: String): List<NewsItem>
    suspend fun getNews(id: Long): News
    suspend fun getRelated(id: Long): List<NewsItem>
    suspend fun fetchNews(query: String, section: String, tag: String): List<NewsItem>
    suspend fun fetchNewsByTitle(query: String, section: String): List<NewsItem>
    suspend fun getNewsPair(query: String): Pair<String, List<NewsItem>>
    fun markRead(id: Long, type: Int)
    suspend fun fetchBookmark(id: Long): Bookmark?
    suspend fun fetchRelated(id: Long): List<NewsItem>
    suspend fun fetchNewsPage(query: String): Pair<String, List<NewsItem>>
    /**
     * The result is a Set, so equal statuses collapse and it can hold fewer entries than ids.
     */
    suspend fun getNewsSet(ids: List<Long>): Set<NewsStatus>
    /**
     * id, type, title and url are always present, while section, imageUrl and publisher may be
     * null.
     */
    data class News(
        val id: Long,
        val type: Int,
        val section: String?,
        val title: String,
        val url: String,
        val imageUrl: String?,
        val publisher: String?,
    )
}
