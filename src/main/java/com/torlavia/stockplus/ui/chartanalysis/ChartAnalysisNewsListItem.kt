/*
 * Models the rows of a chart-analysis news list as a sealed hierarchy, where each row's Type tag
 * sorts it as a header, tab, news or footer row, and supplies a DiffUtil callback for comparing
 * list snapshots. Header and KeywordHeader both carry Type.Header, Tab and TabHeader both carry
 * Type.Tab, and News and NewsItem both carry Type.News, so code that branches on type alone cannot
 * tell each pair apart.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.network.type.NewsFilterType

/**
 * Each subclass passes a fixed Type, so a row's type never changes.
 */
sealed class ChartAnalysisNewsListItem(val type: Type) {

    enum class Type {
        Header,
        Tab,
        News,
        Footer
    }

    data class Header(
        var title: String = "",
        var count: Int = 8,
        var items: List<Item> = emptyList()
    ): ChartAnalysisNewsListItem(Type.Header) {
        data class Item(
            val title: String,
            var selected: Boolean
        )
    }

    data class Footer(
        var id: Int = 8,
        var text: String = "",
        var padding: Int = 8,
        var visible: Boolean = true,
        var emptyVisibility: Int = View.GONE,
        var emptyMessage: String = "",
        var moreVisibility: Int = View.GONE,
        var isMoreEnabled: Boolean = true
    ): ChartAnalysisNewsListItem(Type.Footer)

    data class Tab(
        var index: Int = 0
    ) : ChartAnalysisNewsListItem(Type.Tab)

    data class News(
        val news: com.torlavia.stockplus.core.model.news.News,
        val filterType: NewsFilterType,
        val representative: String,
        val customInfoIndex: String?,
        val source: String?,
        val time: String?,
        var index: Int,
        val count: Int,
        val tags: List<Tag>,
        val link: String?,
        val thumbnail: String?,
        var read: Boolean
    ): ChartAnalysisNewsListItem(Type.News) {
        data class Tag(val name: String, val shortCode: String)
    }


    /** The period title and the keywords found in the loaded titles; a selected one filters the list. */
    data class KeywordHeader(
        var title: String = "",
        var visibility: Int = View.GONE,
        var keywords: List<Keyword> = emptyList()
    ) : ChartAnalysisNewsListItem(Type.Header) {
        data class Keyword(val text: String, val isSelected: Boolean)
    }

    /** The news / disclosure tabs; [selectedIndex] is the NewsFilterType ordinal. */
    data class TabHeader(
        var selectedIndex: Int = 0
    ) : ChartAnalysisNewsListItem(Type.Tab)

    /** One news or disclosure row with the companies it names (at most four). */
    data class NewsItem(
        val news: com.torlavia.stockplus.core.model.news.News,
        val filterType: NewsFilterType,
        val title: String,
        val publisher: String?,
        val time: String,
        val imageUrl: String?,
        var dividerVisibility: Int,
        val companyVisibility: Int,
        val companies: List<Company>,
        val scheme: String?,
        val newsUrl: String?,
        val isRead: Boolean
    ) : ChartAnalysisNewsListItem(Type.News) {
        data class Company(val name: String, val code: String)
    }

    /**
     * Both checks rely on the data-class equals of each row, which compares every
     * primary-constructor property.
     */
    class DiffCallback: DiffUtil.ItemCallback<ChartAnalysisNewsListItem>() {
        override fun areItemsTheSame(
            oldItem: ChartAnalysisNewsListItem,
            newItem: ChartAnalysisNewsListItem
        ): Boolean {
            // Only News rows are matched by news.id. For example, two News with the same id but
            // read false and true count as the same item with changed contents, so the row is
            // rebound rather than removed and reinserted.
            return if (oldItem is News && newItem is News) {
                oldItem.news.id == newItem.news.id
            } else {
                // Every other row, including NewsItem, counts as the same item only when it is
                // fully equal, so for these rows areContentsTheSame is then true as well.
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: ChartAnalysisNewsListItem,
            newItem: ChartAnalysisNewsListItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
