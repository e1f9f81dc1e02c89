/*
 * Models each row of a crypto market-trend list as a sealed hierarchy in which every subtype fixes
 * one ViewType for its row. Two sets of subtypes share those view types: FeaturedItem, TabItem,
 * SortItem and DataItem, and CoinPair, CurrencyTabs, SortHeader and Crypto. ItemDiffCallback
 * compares rows for DiffUtil. Data rows and pairs match on their ids or codes, other rows match on
 * view type alone, and contents match through data-class equality.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.quotation.Change
import common.CryptoPriceFormatter
import realtime.Ticker as RealtimeTicker

/**
 * viewType is fixed by each subtype's constructor call, so code that branches on it never needs to
 * check the concrete class.
 */
sealed class MarketTrendCryptoCurrencyListItem(val viewType: ViewType) {

    /**
     * Featured, Tab and Sort rows match only on this value in the diff callback, so each of them
     * acts as a single row per list.
     */
    enum class ViewType { Featured, FeaturedFooter, Tab, Sort, Data }

    /**
     * As an object it has one instance, so equality is identity and the footer never reports a
     * content change.
     */
    object FeaturedFooterItem : MarketTrendCryptoCurrencyListItem(ViewType.FeaturedFooter)

    /**
     * right is nullable so an odd last asset can sit alone; isVisibleDivider is part of equality,
     * so changing it redraws the row.
     */
    data class FeaturedItem(
        val left: DataItem,
        val right: DataItem?,
        val isVisibleDivider: Boolean
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Featured) {

        /**
         * The label replaces the class name, for example "Featured(left=…, right=null,
         * isVisibleDivider=true)".
         */
        override fun toString(): String =
            "Featured(left=$left, right=$right, isVisibleDivider=$isVisibleDivider)"
    }

    /**
     * selectedTab is an index into tabList, and nothing here checks that it is in range.
     */
    data class TabItem(
        val tabList: List<String>,
        val selectedTab: Int
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Tab) {

        /**
         * Prints, for example, "Tab(tabList=[KRW, BTC], selectedTab=0)".
         */
        override fun toString(): String = "Tab(tabList=$tabList, selectedTab=$selectedTab)"
    }

    /**
     * Because sortState takes part in equality, a new sort order marks this row changed while
     * keeping it the same item.
     */
    data class SortItem(
        val useKorean: Boolean,
        val sortState: MarketTrendCryptoCurrencyViewModel.SortState
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Sort) {

        /**
         * Prints the same two fields as the generated toString, under the label Sort.
         */
        override fun toString(): String = "Sort(useKorean=$useKorean, sortState=$sortState)"
    }

    /**
     * currentPrice and changeRate are held as preformatted strings, while the other amounts stay
     * raw doubles; id is the diff key.
     */
    data class DataItem(
        val id: String,
        val name: String,
        val isBookmarked: Boolean,
        val code: String,
        val koreanName: String,
        val currentPrice: String,
        val changeRate: String,
        var volume: Double,
        val marketCap: Double?,
        val tradeAmount: Double,
        val change: Change,
        val high: Double,
        val low: Double,
        val open: Double,
        val prevClose: Double,
        val turnover: Double,
        val lastPrice: Double,
        val ticker: RealtimeTicker,
        val note: String? = null
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Data) {

        // The labels in this output do not match the property names.
        override fun toString(): String =
            "isCompatVectorFromResourcesEnabled(BuiltInFictitiousFunctionClassFactory=$id" +
                ", setIconSize=$name" +
                ", accessgetDefaultAlphaAndScaleSpringp=$isBookmarked" +
                ", unshareCollision=$code" +
                ", UserApiClientshippingAddresses2=$koreanName" +
                ", TrieNode=$currentPrice" +
                ", ChannelKtcollect1=$changeRate" +
                ", getMaxElevation=$volume" +
                ", updateCustomInfoIndex=$marketCap" +
                ", findIgnoreUnknownProperties=$tradeAmount" +
                ", isValidPerfMetric=$change" +
                ", isCompatVectorFromResourcesEnabled=$high" +
                ", ProtoBufTypeBuilder=$low" +
                ", setRepresentative=$open" +
                ", UserApiClientshippingAddresses1=$prevClose" +
                ", OverwritingInputMerger=$turnover" +
                ", setIosMarketParams=$lastPrice" +
                ", SeparatorsKtinsertEventSeparatorsseparatorState1=$ticker" +
                ", access43200=$note)"
    }

    /** The rank section's title row, with the price provider (Upbit) link. */
    object RankTitle : MarketTrendCryptoCurrencyListItem(ViewType.FeaturedFooter)

    /** Two major assets side by side; the right one is null for an odd count. */
    data class CoinPair(
        val first: Crypto,
        val second: Crypto?,
        val showDivider: Boolean
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Featured)

    /**
     * Like TabItem, it is matched only by view type, so a change of selectedIndex is seen as a
     * content change.
     */
    data class CurrencyTabs(
        val titles: List<String>,
        val selectedIndex: Int
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Tab)

    /**
     * showChangePrice and sortState both feed equality, so toggling either redraws the header.
     */
    data class SortHeader(
        val showChangePrice: Boolean,
        val sortState: MarketTrendCryptoCurrencyViewModel.SortState
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Sort)

    /**
     * One crypto asset row: the view model builds it from the master and the ticker; the holders
     * read the derived names below.
     */
    data class Crypto(
        val tickerCode: String,
        val koreanName: String,
        val showChangePrice: Boolean,
        val englishName: String,
        val symbol: String,
        val market: String,
        val code: String,
        val price: Double,
        val note: String? = null,
        val volume: Double,
        val change: Change,
        val changeRate: Double,
        val highPrice: Double,
        val lowPrice: Double,
        val tradePrice: Double,
        val accTradePrice24h: Double,
        val closePrice: Double,
        val openingPrice: Double = closePrice,
        val rankTag: String? = null,
        /** The price in KRW of a BTC or USDT market row, from the quote currency's KRW price. */
        val krwPrice: Double? = null
    ) : MarketTrendCryptoCurrencyListItem(ViewType.Data) {
        /**
         * These read-only getters expose constructor fields under other names and store nothing
         * extra.
         */
        val name: String get() = koreanName
        /**
         * This is null whenever the row was built without a rankTag.
         */
        val trackingSection: String? get() = rankTag
        val marketCode: String get() = market
        /** The market's quote currency, from the crix code: "KRW" for CRIX.UPBIT.KRW-BTC. */
        val quoteCurrency: String get() = code.substringAfterLast('.').substringBefore('-')
        /**
         * This is the same value as accTradePrice24h.
         */
        val accTradePrice: Double get() = accTradePrice24h
        val prevClosingPrice: Double get() = closePrice
        /**
         * Computed on every read: with a tradePrice of 105 and a closePrice of 100 it gives 5, and
         * it gives -5 when tradePrice is 95.
         */
        val changePrice: Double get() = tradePrice - closePrice
        /** Prices of every quote currency are shown to their significant digits. */
        val priceFormatter: CryptoPriceFormatter get() = CryptoPriceFormatter
    }

    /**
     * Uses the ids or codes from the data rows inside areItemsTheSame, and full equality inside
     * areContentsTheSame.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<MarketTrendCryptoCurrencyListItem>() {

        /**
         * Rows of different classes fall to the view-type check, so Tab, Sort and footer rows
         * count as the same item whenever their types match.
         */
        override fun areItemsTheSame(
            oldItem: MarketTrendCryptoCurrencyListItem,
            newItem: MarketTrendCryptoCurrencyListItem
        ) = when {
            // A pair matches when both left ids match, and either both right ids match or both
            // right sides are null, since null equals null.
            oldItem is FeaturedItem && newItem is FeaturedItem -> oldItem.left.id == newItem.left.id && oldItem.right?.id == newItem.right?.id
            oldItem is DataItem && newItem is DataItem -> oldItem.id == newItem.id
            // If the first codes are "A" in both pairs while the second code changes from "B" to
            // null, the pairs count as different items.
            oldItem is CoinPair && newItem is CoinPair -> oldItem.first.code == newItem.first.code && oldItem.second?.code == newItem.second?.code
            // Only code decides identity, so a row whose price changes stays the same item and is
            // just rebound.
            oldItem is Crypto && newItem is Crypto -> oldItem.code == newItem.code
            else -> oldItem.viewType == newItem.viewType
        }

        /**
         * Data-class equals compares every constructor property, so any changed field, such as
         * price or note, reports a content change.
         */
        override fun areContentsTheSame(
            oldItem: MarketTrendCryptoCurrencyListItem,
            newItem: MarketTrendCryptoCurrencyListItem
        ) = oldItem == newItem

    }

}
