package o

import app.StockMaster
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark

/**
 * One row of the news scrap list: the bookmark, its related stocks (in the order of the
 * bookmarkable's codes; codes with no master are left out) and the note the user edits on the
 * row (content and memo, handed back through the list's onItemUpdated).
 */
data class NewsScrapItem(
    val bookmark: Bookmark,
    val stockList: List<StockMaster>,
    var content: String? = null,
    var memo: String? = null,
) {
    /** The bookmark id; rows are removed and matched by it. */
    val id: Long get() = bookmark.id

    /** The bookmarkable's type: 2 is a disclosure, other values are news. */
    val type: Int get() = bookmark.bookmarkable.type.toInt()

    /** The bookmarked page's address. */
    val link: String? get() = bookmark.bookmarkable.url

    companion object {
        @JvmStatic
        fun fromBookmark(bookmark: Bookmark, stocksByCode: Map<String, StockMaster>): NewsScrapItem =
            NewsScrapItem(
                bookmark = bookmark,
                stockList = bookmark.bookmarkable.codes.orEmpty().mapNotNull { stocksByCode[it] },
            )
    }
}
