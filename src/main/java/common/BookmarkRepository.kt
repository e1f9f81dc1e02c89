package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import com.torlavia.stockplus.model.data.news.bookmark.BookmarkListResponse
import o.StockPlusApi
import javax.inject.Inject as InjectConstructor

/**
 * The scrapped (bookmarked) news endpoints of StockPlusApi.
 */
class BookmarkRepository @InjectConstructor constructor(private val api: StockPlusApi) {

    /**
     * One page of bookmarks; a null cursor asks for the first page (sent as an empty cursor).
     */
    suspend fun fetchBookmarks(cursor: String?): StockResponseWrapper<BookmarkListResponse?> =
        api.getBookmarks(cursor ?: "")

    suspend fun addBookmark(newsId: Long): StockResponseWrapper<Bookmark?> = api.addBookmark(newsId)

    /** Bookmarks a news item or disclosure; the server keeps it by id (its type, link and title are not sent). */
    suspend fun addBookmark(newsId: Long, newsType: Int, newsUrl: String, newsTitle: String): StockResponseWrapper<Bookmark?> =
        addBookmark(newsId)

    suspend fun deleteBookmark(newsId: Long): StockResponseWrapper<Bookmark?> = api.deleteBookmark(newsId)

    /**
     * The bookmark of one item, its id given as text: null when the id is not a number, the item
     * is not bookmarked or the call fails.
     */
    suspend fun checkBookmark(code: String): Bookmark? {
        val id = code.toLongOrNull() ?: return null
        return runCatching { api.getBookmark(id).data }.getOrNull()
    }
}
