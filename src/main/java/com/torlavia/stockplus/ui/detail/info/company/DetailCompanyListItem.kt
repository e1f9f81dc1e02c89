package com.torlavia.stockplus.ui.detail.info.company

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.zendesk.PlusTip
import com.torlavia.stockplus.network.entities.datavalue.AffImageResponse
import com.torlavia.stockplus.network.entities.datavalue.AffRelationShipResponse
import com.torlavia.stockplus.network.entities.quotation.ForeignInvestmentResponse
import com.torlavia.stockplus.network.entities.quotation.SalesShareResponse
import com.torlavia.stockplus.network.entities.quotation.StakeResponse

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
        /**
         * The largest shareholders as the stake list gives them (other entries are skipped),
         * folded; [baseDate] is the date of the figures, which the row does not show.
         */
        constructor(baseDate: String?, list: List<*>) : this(
            false,
            list.filterIsInstance<StakeResponse>().map {
                Item(it.representName, it.groupSize, it.sharesCount, it.sharesRate, it.shareRate1YearChange ?: 0.0)
            },
        )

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

        /** How many products show before the list is opened: one row of the grid. */
        val visibleCount: Int get() = spanCount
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
        /** The relation chart's images (the logo field carries the chart's url). */
        val imageUrls: List<String>? get() = listOfNotNull(logoUrl)

        data class Item(
            val shortCode: String,
            val logoUrl: String?,
            val name: String,
            val market: String?,
            val percent: Double
        ) {
            /** The stock's code and market, under the names the screen opens it by. */
            val code: String get() = shortCode
            val marketType: String? get() = market
        }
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

    /** The company's overview: the date of its profile, and its summary and description, one entry per line. */
    data class Overview(
        val date: String?,
        val summary: List<String>?,
        val description: List<String>?,
    ): DetailCompanyListItem(ViewType.Overview)

    companion object {
        /** The free-float part of the shares, from the foreign investment figures. */
        @JvmStatic
        fun ForeignInvestment(response: ForeignInvestmentResponse): CirculatingStocksAndForeignHoldings =
            CirculatingStocksAndForeignHoldings(
                shares = response.freeFloatCount ?: 0L,
                ratio = response.freeFloatRate,
                foreignShares = null,
                foreignRatio = 0.0,
                listedShares = response.listedSharesCount,
                changeRate = response.reductionRate,
                totalShares = response.listedSharesCount,
                closingRate = response.limitSharesRate,
                volume = response.limitSharesCount,
            )

        /**
         * The affiliates: the companies [shortCode]'s company invests in (top) and those investing
         * in it (bottom), with their stakes; the chart image of the relations when there is one.
         */
        @JvmStatic
        fun Affiliates(shortCode: String, relation: AffRelationShipResponse, image: AffImageResponse): InvestmentStatus {
            fun items(companies: List<AffRelationShipResponse.Company>?) = companies?.map {
                InvestmentStatus.Item(it.shortCode, null, it.koreanName, it.market, it.endBalanceShareRatio)
            }
            return InvestmentStatus(
                name = shortCode,
                logoUrl = image.urls?.firstOrNull()?.takeIf { image.valid },
                topItems = items(relation.investeeCompany.companyList),
                bottomItems = items(relation.investorCompany.companyList),
                labels = null,
            )
        }

        /** The sales by product, from the sales share list (other entries are skipped); titled by the figures' date. */
        @JvmStatic
        fun Sales(list: List<*>): SalesComposition {
            val shares = list.filterIsInstance<SalesShareResponse>().sortedBy { it.seq }
            return SalesComposition(
                title = shares.firstOrNull()?.displayDate,
                items = shares.map { SalesComposition.Item(it.mainProduct ?: "", it.salesRatio) },
            )
        }
    }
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

    /** The share figures of a company: listed, free-float, own, limited and foreign shares and their rates. */
    data class ShareInfo(
        val listedSharesCount: Long,
        val freeFloatRate: Double?,
        val freeFloatCount: Long?,
        val ownSharesRate: Double,
        val ownSharesCount: Long,
        val limitSharesRate: Double,
        val limitSharesCount: Long,
        val reductionRate: Double,
        val foreignSharesCount: Long,
    )
    /**
     * Each subclass fixes its own constant, so a view type maps to exactly one item class.
     */
    enum class ViewType {
        Comments,
        SalesComposition,
        Shareholders,
        InvestmentStatus,
        CirculatingStocksAndForeignHoldings,
        Footer,
        Overview
    }
}
