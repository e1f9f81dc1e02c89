/*
 * Models the rows of a news list as one sealed type: a sort header, a header holding a year
 * string, and article rows, each tagged with a ViewType. DiffCallback matches old and new rows for
 * DiffUtil, then compares their contents by data class equality. An article row can be copied as
 * read, and NewsInfoUiState.from builds what opening it needs.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.network.type.NewsSortType
import model.RelatedAsset

/**
 * Each subclass fixes viewType in its constructor call, so copies of a row keep their kind.
 */
sealed class DetailNewsItemUiState(val viewType: ViewType){

    enum class ViewType {
        NewsHeader, News, DisclosureMonthHeader
    }

    data class DisclosureMonthHeader(
        val year: String,
    ): DetailNewsItemUiState(ViewType.DisclosureMonthHeader)

    data class News(
        val id: Long,
        val key: String,
        val type: Int,
        val section: String?,
        val title: String,
        val subtitle: String,
        val url: String,
        val publisher: String,
        val publishAt: Long,
        val imageUrl: String?,
        val relatedAssetList: List<RelatedAsset>,
        private val scheme: String?,
        val  isRead: Boolean,
        val hasDetail: Boolean,
        val  isNewBadge: Boolean,
        val disclosureType: String,
        val categoryKey: String,
    ) : DetailNewsItemUiState(ViewType.News) {

        companion object {
            /**
             * Clearing the new badge along with setting isRead makes the copy unequal to the old
             * row, so areContentsTheSame reports a change.
             */
            @JvmName("markAsReadNews")
            fun News.markAsRead() = copy(isRead = true, isNewBadge = false)
        }
    }

    data class NewsHeader(
        val newsSortType: NewsSortType
    ): DetailNewsItemUiState(ViewType.NewsHeader)

    /**
     * What opening a news row needs: the article, whether it is a disclosure, where it comes from
     * ([sourceType] is the news type), its page and its category.
     */
    data class NewsInfoUiState(
        val articleId: Long,
        val title: String,
        val isDisclosureType: Boolean,
        val sourceType: Int,
        val language: String?,
        val newsSource: String,
        val reportName: String,
        val categoryCode: String,
        val relatedStockCodeUiStates: List<RelatedStockCodeUiState>,
    ) {
        /** A stock the article names, by code. */
        data class RelatedStockCodeUiState(val stockCode: String)

        companion object {
            /** The opening info of [news]; a news row names no stock codes yet, so the list is empty. */
            fun from(news: News): NewsInfoUiState = NewsInfoUiState(
                articleId = news.id,
                title = news.title,
                isDisclosureType = news.disclosureType.isNotEmpty(),
                sourceType = news.type,
                language = news.section,
                newsSource = news.url,
                reportName = news.title,
                categoryCode = news.categoryKey,
                relatedStockCodeUiStates = emptyList(),
            )
        }
    }

    internal class DiffCallback : DiffUtil.ItemCallback<DetailNewsItemUiState>() {

        override fun areItemsTheSame(
            oldItem: DetailNewsItemUiState,
            newItem: DetailNewsItemUiState
        ): Boolean {
            // Articles match on id and type together, so rows sharing id 5 with types 1 and 2 are
            // different items.
            return if (oldItem is News && newItem is News) {
                oldItem.id == newItem.id && oldItem.type == newItem.type
            } else {
                // Other pairs match on view type alone: two NewsHeader rows match even with
                // different sort types, and an article never matches a header.
                oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(
            oldItem: DetailNewsItemUiState,
            newItem: DetailNewsItemUiState
        ): Boolean {
            // Equality covers every constructor field, the private scheme included.
            return oldItem == newItem
        }
    }

}
