package com.torlavia.stockplus.ui.detail.info.company

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.zendesk.PlusTip

sealed class DetailCompanyListItem(val viewType: ViewType) {
    /**
     * tabIndex is a var inside equality, so changing it on a listed item also changes how DiffUtil
     * compares that item.
     */
    data class Comments(
        var tabIndex: Int,
        val baseDate: String?,
        val comments: List<String>?,
        val forecastComment: List<String>?,
    ): DetailCompanyListItem(ViewType.Comments) {
        /**
         * Starts on tab 0 when no tab index is given.
         */
        constructor(
            baseDate: String?,
            comments: List<String>?,
            forecastComment: List<String>?,
        ) : this(0, baseDate, comments, forecastComment)
    }

    data class Shareholders(
        var expanded: Boolean,
        val items: List<Item>,
        val tips: List<PlusTip> = listOf()
    ): DetailCompanyListItem(ViewType.Shareholders) {
        data class Item(
            val name: String,
            val groupSize: Int?,
            val count: Long,
            val percent: Double,
            val percentChange: Double,
        )
    }

    data class SalesComposition(
        val title: String?,
        val items: List<Item>,
        val tips: List<PlusTip> = listOf()
    ): DetailCompanyListItem(ViewType.SalesComposition) {
        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy.
         * Changing it never triggers a diff update, and copy() resets it to 4.
         */
        var spanCount: Int = 4
        data class Item(
            val name: String,
            val percent: Double
        )
    }
    data class InvestmentStatus(
        val name: String,
        val logoUrl: String?,
        val topItems: List<Item>?,
        val bottomItems: List<Item>?,
        val labels: List<String>?,
        val tips: List<PlusTip> = listOf()
    ): DetailCompanyListItem(ViewType.InvestmentStatus) {
        data class Item(
            val shortCode: String,
            val logoUrl: String?,
            val name: String,
            val market: String?,
            val percent: Double
        )
    }

    /**
     * Items are matched by full equality, so any field change makes DiffUtil treat the row as
     * removed and re-inserted rather than updated in place. As a result, areContentsTheSame only
     * runs on rows that are already equal.
     */
    class DiffCallback: DiffUtil.ItemCallback<DetailCompanyListItem>() {
        override fun areItemsTheSame(oldItem: DetailCompanyListItem, newItem: DetailCompanyListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DetailCompanyListItem, newItem: DetailCompanyListItem): Boolean {
            return oldItem == newItem
        }
    }
    object Footer: DetailCompanyListItem(ViewType.Footer)
    data class CirculatingStocksAndForeignHoldings(
        val shares: Long,
        val ratio: Double?,
        val foreignShares: Long?,
        val foreignRatio: Double,

        val listedShares: Long,
        val changeRate: Double,

        val totalShares: Long,
        val closingRate: Double,
        val volume: Long,
        val tips: List<PlusTip> = listOf()
    ): DetailCompanyListItem(ViewType.CirculatingStocksAndForeignHoldings)
    /**
     * Each subclass fixes its own constant, so a view type maps to exactly one item class.
     */
    enum class ViewType {
        Comments,
        SalesComposition,
        Shareholders,
        InvestmentStatus,
        CirculatingStocksAndForeignHoldings,
        Footer
    }
}
