/*
 * Models the rows of a stock detail summary list. Each row subclass carries the data for one row
 * kind and passes its fixed ViewType to the base class. StockItem and RelatedStock are nested
 * values rather than rows. DiffCallback lets DiffUtil match old and new rows: Theme rows by name,
 * AssetList rows by title, and all others by view type. It then compares the contents of matched
 * rows with equals.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.data.model.FinancialTerms

/**
 * viewType is set by each subclass's constructor call, so a row's kind can be read without type
 * checks.
 */
sealed class DetailSummaryListItem(val viewType: ViewType) {
    data class Header(
        val title: String?,
        val value: Double?,
        val marketInfo: MarketInfo?,
        val subtitle: String?,
        val description: String?,
        val tags: List<Tag>,
        val moreData: List<MoreData>,
        val isExpanded: Boolean = false
    ) : DetailSummaryListItem(ViewType.Header) {

        /**
         * This replaces the generated data-class toString. The labels are fixed text rather than
         * the property names.
         */
        override fun toString(): String =
            "Header(isCompatVectorFromResourcesEnabled=$title, findIgnoreUnknownProperties=$value, " +
                "BuiltInFictitiousFunctionClassFactory=$marketInfo, updateCustomInfoIndex=$subtitle, " +
                "ProtoBufTypeBuilder=$description, UserApiClientshippingAddresses2=$tags, " +
                "unshareCollision=$moreData, isValidPerfMetric=$isExpanded)"

        /**
         * Tag, MoreData and MarketInfo are plain classes, so Header equality compares their
         * instances by reference.
         */
        class Tag(
            val id: Long,
            val name: String
        )

        class MoreData(
            val label: String,
            val value: String?,
            val type: Type = Type.Text
        ) {
            /**
             * When a MoreData is built without a type, it defaults to Text.
             */
            enum class Type {
                Text,
                Tel
            }
        }

        class MarketInfo(
            val id: Int,
            val market: Market
        )
    }
    /**
     * Dividend, Company and Finance are plain classes, so == on them compares references.
     * areContentsTheSame is therefore true only when the old and new rows are the same instance.
     */
    class Dividend(
        val value1: Double?,
        val value2: Double?,
        val value3: Double?,
        val value4: Double?,
        val value5: Double?,
    ) : DetailSummaryListItem(ViewType.Dividend)
    class Company(
        val title: String?,
        val value1: Double?,
        val subtitle: String?,
        val count: Int?,
        val value2: Double?,
        val value3: Double?,
        val value4: Double?,
    ) : DetailSummaryListItem(ViewType.Company)
    class Finance(
        val terms: FinancialTerms,
        val label: String?,
        val value1: Double?,
        val value2: Double?,
        val value3: Double?,
        val value4: Double?,
        val value5: Double?,
        val value6: Double?,
        val value7: Double?,
        val value8: Double?,
        val value9: Double?,
        val value10: Double?,
        val value11: Double?,
        val value12: Double?,
    ) : DetailSummaryListItem(ViewType.Finance)
    /**
     * Theme rows are matched across updates by name alone. A change in changeRate or assetList on
     * a same-named theme counts as a content change, not a new item.
     */
    data class Theme(
        val isVisibleTitle: Boolean,
        val id: Long,
        val imageUrl: String?,
        val name: String,
        val stockCount: Int,
        val changeRate: Double,
        val assetList: List<StockItem>,
    ) : DetailSummaryListItem(ViewType.Theme)
    /**
     * StockItem has no ViewType and appears only inside the assetList of Theme and AssetList.
     * hasDivider, value and isHighlighted fall back to their defaults when omitted.
     */
    data class StockItem(
        val index: Int,
        val name: String,
        val code: String,
        val description: String,
        val hasDivider: Boolean = false,
        val value: Double? = null,
        val isHighlighted: Boolean = false
    ) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(isCompatVectorFromResourcesEnabled=$index, updateCustomInfoIndex=$name, " +
                "ProtoBufTypeBuilder=$code, setIconSize=$description, " +
                "BuiltInFictitiousFunctionClassFactory=$hasDivider, findIgnoreUnknownProperties=$value, " +
                "isValidPerfMetric=$isHighlighted)"
    }
    /**
     * A clicked related stock: relationType 0 for a topic's stock, 1 for an ETF's, 2 for an
     * unlisted one. An external stock's code names the app that shows it; detailCode opens the
     * detail screen of an internal one. Like StockItem it is not a list row itself.
     */
    data class RelatedStock(
        val relationType: Int,
        val code: String,
        val detailCode: String,
        val isExternal: Boolean = false,
    )
    data class AssetList(
        val title: String,
        val assetList: List<StockItem>,
    ) : DetailSummaryListItem(ViewType.AssetList)
    /**
     * current may be null, while high, average and low are always given.
     */
    data class InvestOpinion(
        val high: Long,
        val average: Long,
        val low: Long,
        val current: Long?
    ) : DetailSummaryListItem(ViewType.InvestOpinion)
    /**
     * Footer is a single object, so it always matches itself both as an item and in content.
     */
    object Footer : DetailSummaryListItem(ViewType.Footer)

    class DiffCallback : DiffUtil.ItemCallback<DetailSummaryListItem>() {
        override fun areItemsTheSame(
            oldItem: DetailSummaryListItem,
            newItem: DetailSummaryListItem
        ): Boolean {
            // For example, an old Theme named A and a new Theme named A with a different
            // changeRate are the same item with different contents, so the row is rebound rather
            // than replaced.
            return when {
                oldItem is Theme && newItem is Theme -> oldItem.name == newItem.name
                oldItem is AssetList && newItem is AssetList -> oldItem.title == newItem.title
                else -> {
                    // Other row kinds are keyed only by view type, so two Header rows in one list
                    // would match each other.
                    oldItem.viewType == newItem.viewType
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: DetailSummaryListItem,
            newItem: DetailSummaryListItem,
        ): Boolean {
            // Data-class rows compare all their properties here. Plain-class rows compare
            // identity.
            return oldItem == newItem
        }
    }

    /**
     * There is one entry per row subclass; StockItem and RelatedStock have none.
     */
    enum class ViewType {
        Header,
        Finance,
        Company,
        Dividend,
        InvestOpinion,
        Theme,
        AssetList,
        Footer
    }
}
