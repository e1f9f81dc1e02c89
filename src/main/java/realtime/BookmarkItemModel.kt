/*
 * Turns a Bookmark and a code-to-MarketItem lookup into display-ready fields for one bookmark row.
 * The factory fills defaults for missing values, formats the publish time, trims the publisher
 * name and resolves up to four market items.
 */
package realtime

import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import java.util.regex.Pattern

data class BookmarkItemModel(
    val bookmark: Bookmark,
    val bookmarkableId: Long,
    val type: Int,
    val section: String,
    val scrapTitle: String,
    val subtitle: String,
    val publishedDate: String,
    val marketItems: List<MarketItem>,
    val publisher: String?,
    val imageUrl: String?,
    val url: String
) {
    companion object {
        fun fromBookmark(bookmark: Bookmark, marketItemsByCode: Map<String, MarketItem>): BookmarkItemModel {
            val bookmarkableId = bookmark.bookmarkableId
            val type = bookmark.bookmarkable.type.toInt()
            // A missing section falls back by type: 2 becomes "disclosure", and anything else
            // becomes "news".
            val section = bookmark.bookmarkable.section ?: if (type == 2) "disclosure" else "news"
            val scrapTitle = bookmark.bookmarkable.scrapTitle ?: ""
            val publishedMillis = DateConverter.parse(bookmark.bookmarkable.publishedDatetime).toLocal().epochMillis()
            // Only the formatting is inside the try, so a parse failure above still throws; a
            // formatting failure is reported and leaves an empty date.
            val publishedDate = try {
                TimeFormatter.format(publishedMillis, false)
            } catch (e: Exception) {
                ErrorReporter.reporter.report(e)
                ""
            }
            // Uses the text inside the first pair of parentheses, if any
            val publisher = bookmark.bookmarkable.publisher.let { name ->
                if (name.isNullOrEmpty()) {
                    ""
                } else {
                    val matcher = parenthesesPattern().matcher(name)
                    if (matcher.find()) {
                        // group() includes the parentheses, so they are stripped here; the lazy
                        // match stops at the first ")", so "Daily (AB) (CD)" yields "AB".
                        matcher.group().replace("\\(|\\)".toRegex(), "")
                    } else {
                        // Without parentheses the whole name is kept.
                        bookmark.bookmarkable.publisher
                    }
                }
            }
            val imageUrl = bookmark.bookmarkable.imageUrl
            // Codes missing from the map are dropped before the first four are kept, and null
            // codes give an empty list.
            val marketItems = bookmark.bookmarkable.codes?.mapNotNull {
                marketItemsByCode[it]
            }?.take(4).orEmpty()
            val url = bookmark.bookmarkable.url.orEmpty()
            val subtitle = bookmark.bookmarkable.subtitle.orEmpty()

            return BookmarkItemModel(
                bookmark = bookmark,
                bookmarkableId = bookmarkableId,
                type = type,
                subtitle = subtitle,
                section = section,
                scrapTitle = scrapTitle,
                publishedDate = publishedDate,
                marketItems = marketItems,
                publisher = publisher,
                imageUrl = imageUrl,
                url = url
            )
        }

        /**
         * Compiled once and reused; the const regex below is inlined at compile time, so declaring
         * it later is fine.
         */
        private val PARENTHESES_PATTERN = Pattern.compile(PARENTHESES_REGEX)
        private fun parenthesesPattern() = PARENTHESES_PATTERN

        private const val PARENTHESES_REGEX = "\\((.*?)\\)"
        const val VIEW_TYPE = 8
    }
}
