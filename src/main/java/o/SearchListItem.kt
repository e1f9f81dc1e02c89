package o

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.model.data.search.SearchAssetItem
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel

/**
 * A row of the search lists: the total-search results (titles and asset rows), the autocomplete
 * stock rows and the start screen's sections (recent searches, watchlist entries, suggestions,
 * the popular keywords and their header).
 */
sealed class SearchListItem {

    /** A section title of the search results. */
    data class Title(val text: String) : SearchListItem()

    /** An asset row of the search results. */
    data class Asset(val asset: SearchAssetItem) : SearchListItem()

    /** An autocomplete stock row: the stock, its title and the parts matching the query. */
    data class Stock(
        val query: String,
        val id: String,
        val title: String,
        val stock: StockSearchResult,
        val highlightedValue: CharSequence?,
        val highlightedTitleValue: CharSequence?,
    ) : SearchListItem()

    /** An autocomplete keyword row: the keyword and the part matching the query. */
    data class Keyword(val query: String, val title: String, val highlightedValue: CharSequence?) : SearchListItem()

    /** The line between the autocomplete stocks and keywords. */
    data object Divider : SearchListItem()

    /** The recent search keywords, newest first. */
    data class RecentSearches(val keywords: List<String>) : SearchListItem()

    /** The suggestion banners of the start screen. */
    data class Suggestions(val banners: List<BannerGroupItem>) : SearchListItem()

    /** The popular keywords' header: the period they were counted over. */
    data class Header(val basePeriod: Long) : SearchListItem()

    /** A popular keyword row. */
    data class PopularKeyword(val keyword: PopularKeywordItem) : SearchListItem()

    /** The watchlist entries of the start screen. */
    internal data class Entries(val entries: List<IntegratedSearchStartViewModel.SearchState.ListEntry>) : SearchListItem()

    /** Rows are the same row when they are of one kind and show the same thing (title, asset code, stock id). */
    class DiffCallback : DiffUtil.ItemCallback<SearchListItem>() {
        override fun areItemsTheSame(oldItem: SearchListItem, newItem: SearchListItem): Boolean =
            when {
                oldItem is Title && newItem is Title -> oldItem.text == newItem.text
                oldItem is Asset && newItem is Asset -> oldItem.asset.code == newItem.asset.code
                oldItem is Stock && newItem is Stock -> oldItem.id == newItem.id
                oldItem is Keyword && newItem is Keyword -> oldItem.title == newItem.title
                oldItem is PopularKeyword && newItem is PopularKeyword -> oldItem.keyword == newItem.keyword
                else -> oldItem::class == newItem::class
            }

        override fun areContentsTheSame(oldItem: SearchListItem, newItem: SearchListItem): Boolean = oldItem == newItem
    }
}
