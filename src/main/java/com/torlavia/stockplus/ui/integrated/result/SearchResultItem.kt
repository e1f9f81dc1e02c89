package com.torlavia.stockplus.ui.integrated.result

import android.graphics.drawable.Drawable
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.network.entities.search.SearchDisclosureItem
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsItem
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.entities.search.Theme
import com.torlavia.stockplus.network.entities.search.ThemeStock
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.core.model.alarm.Asset
import common.ChartData
import common.ChartOption
import o.StockItemAccessory
import o.StockItemExtra
import app.StockMaster
import o.SupportModuleData
import common.AssetMaster
import realtime.MiniChartData

/**
 * Each subclass passes a fixed kind, except CommunityItem, whose kind depends on its layout flag.
 */
sealed class SearchResultItem(kind: Int) {
    /** The row type the adapters lay the item out by: the kind its subclass passes. */
    val viewType: Int = kind

    data class MoreInfo(val title: String) : SearchResultItem(kind = TYPE_MORE_INFO)
    /**
     * As an object this is a single instance and equal only to itself.
     */
    object Placeholder3 : SearchResultItem(kind = TYPE_PLACEHOLDER_3)
    class AiKeywordTotalRelatedKeywords protected constructor() :
        SearchResultItem(kind = TYPE_UNUSED_DEFAULT) {
        /**
         * toString, hashCode and equals all read this property, so each throws
         * UninitializedPropertyAccessException until keywordList is assigned.
         */
        lateinit var keywordList: List<String>

        override fun toString(): String = "AiKeywordTotalRelatedKeywords(keywordList=$keywordList)"

        override fun hashCode(): Int = keywordList.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AiKeywordTotalRelatedKeywords) return false
            return keywordList == other.keywordList
        }
    }

    data class NewsFilter(
        val sentiment: SentimentType = SentimentType.ALL,
        val sort: SearchNewsSort = SearchNewsSort.NEWEST,
    ) : SearchResultItem(kind = TYPE_NEWS_FILTER) {
        /**
         * Only the text changes; the generated equals and hashCode still compare sentiment and
         * sort, which default to ALL and NEWEST.
         */
        override fun toString(): String =
            "setViewTopMarginAndGravity(isCompatVectorFromResourcesEnabled=$sentiment, ProtoBufTypeBuilder=$sort)"
    }

    /**
     * These placeholder classes have no state and keep Any's identity equals, so two separate
     * instances are never equal.
     */
    class Placeholder20 : SearchResultItem(kind = TYPE_PLACEHOLDER_20)
    /**
     * isRead is a var constructor property, so it takes part in equals and hashCode; flipping it
     * on an item held in a hash-based collection leaves it under a stale hash.
     */
    data class NewsItem(
        val news: SearchNewsItem,
        val assets: List<Asset>,
        val keyword: String,
        var isRead: Boolean
    ) : SearchResultItem(kind = TYPE_NEWS_ITEM) {
        /** Shown opened out in the list; set on a copy, so the list takes it as a new item. */
        var isExpanded: Boolean = false

        /** The item again once it has been read elsewhere. */
        fun refreshed(): NewsItem = copy(isRead = true)

        companion object {
            @JvmStatic
            fun expand(item: NewsItem): NewsItem = item.copy().also { it.isExpanded = true }
        }
    }

    class Placeholder22 : SearchResultItem(kind = TYPE_PLACEHOLDER_22)
    class Placeholder42 : SearchResultItem(kind = TYPE_PLACEHOLDER_42)

    class Placeholder43 : SearchResultItem(kind = TYPE_PLACEHOLDER_43)
    /**
     * All lateinit fields must be set before toString, hashCode or equals is called, or the call
     * throws UninitializedPropertyAccessException. icon and active have defaults and are safe to
     * read unset.
     */
    class StockDetail protected constructor() : SearchResultItem(kind = TYPE_UNUSED_DEFAULT) {
        lateinit var change: Change
        lateinit var market: String
        lateinit var name: String
        lateinit var sector: String
        lateinit var label: ChartLabel
        lateinit var currency: String
        lateinit var logoUrl: String
        var icon: Drawable? = null
        lateinit var offset: StockMaster
        var active: Boolean = false

        override fun toString(): String =
            "DeleteKt(UserApiClientshippingAddresses1=$offset, updateCustomInfoIndex=$name, " +
                "BuiltInFictitiousFunctionClassFactory=$market, unshareCollision=$sector, " +
                "isCompatVectorFromResourcesEnabled=$change, isValidPerfMetric=$currency, " +
                "findIgnoreUnknownProperties=$logoUrl, setIconSize=$icon, ProtoBufTypeBuilder=$label, " +
                "UserApiClientshippingAddresses2=$active)"

        /**
         * The fields combined here are the same ones equals compares, so equal items hash alike.
         * The hash changes whenever any of these vars is reassigned.
         */
        override fun hashCode(): Int {
            var result = offset.hashCode()
            result = result * 31 + name.hashCode()
            result = result * 31 + market.hashCode()
            result = result * 31 + sector.hashCode()
            result = result * 31 + change.hashCode()
            result = result * 31 + currency.hashCode()
            result = result * 31 + logoUrl.hashCode()
            result = result * 31 + (icon?.hashCode() ?: 0)
            result = result * 31 + label.hashCode()
            result = result * 31 + active.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StockDetail) return false
            if (offset != other.offset) return false
            if (name != other.name) return false
            if (market != other.market) return false
            if (sector != other.sector) return false
            if (change != other.change) return false
            if (currency != other.currency) return false
            if (logoUrl != other.logoUrl) return false
            // Drawable does not override equals, so icons match only when both are the same
            // instance or both are null.
            if (icon != other.icon) return false
            if (label != other.label) return false
            return active == other.active
        }
    }

    class Placeholder53 : SearchResultItem(kind = TYPE_PLACEHOLDER_53)
    class Placeholder54 : SearchResultItem(kind = TYPE_PLACEHOLDER_54)
    class Placeholder60 : SearchResultItem(kind = TYPE_PLACEHOLDER_60)

    class Placeholder62 : SearchResultItem(kind = TYPE_PLACEHOLDER_62)

    /**
     * Unless given, index is 0, size is 8, visible is false, and label and interpolator are null.
     * The custom toString leaves the generated equals over all nine properties intact.
     */
    data class ChartSeries(
        val offset: StockMaster,
        val range: ChartData,
        val periods: List<SearchResultStockChartPeriod>,
        val period: SearchResultStockChartPeriod,
        val index: Int = 0,
        val size: Int = 8,
        val label: String? = null,
        val visible: Boolean = false,
        val interpolator: ChartOption? = null
    ) : SearchResultItem(kind = TYPE_CHART) {
        override fun toString(): String =
            "scheduleImpl(unshareCollision=$offset, UserApiClientshippingAddresses1=$range, " +
                "updateCustomInfoIndex=$periods, isValidPerfMetric=$period, ProtoBufTypeBuilder=$index, " +
                "isCompatVectorFromResourcesEnabled=$size, findIgnoreUnknownProperties=$label, " +
                "setIconSize=$visible, BuiltInFictitiousFunctionClassFactory=$interpolator)"
    }

    data class StockInfo(
        val companyLogoUrl: String?,
        val marketCapitalization: String,
        val sector: String,
        val homepageUrl: String,
        val marketRank: Rank?, // 시총순위
        val tags: List<Tag>
    ) : SearchResultItem(kind = TYPE_STOCK_INFO) {
        /**
         * Rank and Tag are plain classes with identity equals, so two StockInfo values are equal
         * only if they hold the same Rank and Tag instances.
         */
        // What the stock info row's binding (o.SearchStockInfoBinding) shows: the market
        // capitalization, the sector as its header, and the tags only when there are some.
        @JvmField val title: String = marketCapitalization
        @JvmField val message: String = sector
        @JvmField val tagVisibility: Int = if (tags.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE

        class Rank(val rank: StockMaster, val unit: String) {
            /** The stock the rank belongs to, and the rank's label (the screens' names). */
            val master: StockMaster get() = rank
            val tagName: String get() = unit
        }
        class Tag(val type: StockMaster, val id: Long, val name: String) {
            /** The stock tagged, the theme's id and its name (the screens' names). */
            val master: StockMaster get() = type
            val themeCode: Long get() = id
            val tagName: String get() = name
        }
    }

    /**
     * The private visibility property still takes part in the generated equals, hashCode and copy.
     */
    data class StockDividendInfo(
        val dividendEarningRate: String,  // 배당수익률
        private val dividendEarningRateAverage30StockVisibility: Int,
        val dividendEarningRateAverage30Stock: String,  // 30종목 평균
        val dividend: String,   // 배당금(주당)
        val property: String,   // 배당 성향
        val propertyAverage3yearVisibility: Int,
        val propertyAverage3year: String?   // 3년 평균
    ) : SearchResultItem(kind = TYPE_STOCK_DIVIDEND_INFO)

    data class StockFinancialInfo(
        val terms: FinancialTerms,
        val salesPrice: String, // 매출액
        val salesPriceYoYVisibility: Int,
        val salesPriceYoY: String,  // 매출액 증가율
        val salesPriceYoYColor: Int,
        val operatingProfit: String,    // 영업이익
        val operatingProfitYoYVisibility: Int,
        val operatingProfitYoY: String, // 영업이익 증가율
        val operatingProfitYoYColor: Int,
        val netProfit: String, // 당기순이익
        val netProfitYoYVisibility: Int,
        val netProfitYoY: String,   // 당기순이익 증가율
        val netProfitYoYColor: Int,
        val operatingProfitRate: String,   // 영업이익률
        val operatingProfitRateSectorAverageVisibility: Int,
        val operatingProfitRateSectorAverage: String,   // 업종 평균
        val per: String,    // PER
        val perAverageSectorVisibility: Int,
        val perAverageSector: String,   // 업종 평균
        val pbr: String,    // PBR
        val pbrAverageSectorVisibility: Int,
        val pbrAverageSector: String,   // 업종 평균
        val baseDate: String
    ) : SearchResultItem(kind = TYPE_STOCK_FINANCIAL_INFO)

    data class SymbolInfo(
        val symbol: String,
        val rank: Int,
        val shortName: String?,
        val sector: String,
        val market: String,
        val currency: String,
        val exchange: String,
        val isin: String,
        val industry: String,
        val homepage: String,
        val logo: String,
        val description: String,
        val ticker: String,
        val website: String,
        val reference: String
    ) : SearchResultItem(kind = TYPE_SYMBOL_INFO) {
        // Declared in the body, so the generated equals, copy and componentN functions skip it.
        // The hashCode below stays consistent with equals only because this is always 0.
        val flags: Int = 0

        override fun toString(): String =
            "getMaxSymbol(findIgnoreUnknownProperties=$symbol, ProtoBufTypeBuilder=$flags, " +
                "unshareCollision=$rank, updateCustomInfoIndex=$shortName, " +
                "SeparatorsKtinsertEventSeparatorsseparatorState1=$sector, " +
                "accessgetDefaultAlphaAndScaleSpringp=$market, setIosMarketParams=$currency, " +
                "UserApiClientshippingAddresses2=$exchange, ChannelKtcollect1=$isin, " +
                "OverwritingInputMerger=$industry, setRepresentative=$homepage, " +
                "isCompatVectorFromResourcesEnabled=$logo, UserApiClientshippingAddresses1=$description, " +
                "setIconSize=$ticker, isValidPerfMetric=$website, " +
                "BuiltInFictitiousFunctionClassFactory=$reference)"

        // the constant flags value takes part in the hash like a constructor property
        override fun hashCode(): Int {
            var result = symbol.hashCode()
            result = result * 31 + flags.hashCode()
            result = result * 31 + rank.hashCode()
            result = result * 31 + (shortName?.hashCode() ?: 0)
            result = result * 31 + sector.hashCode()
            result = result * 31 + market.hashCode()
            result = result * 31 + currency.hashCode()
            result = result * 31 + exchange.hashCode()
            result = result * 31 + isin.hashCode()
            result = result * 31 + industry.hashCode()
            result = result * 31 + homepage.hashCode()
            result = result * 31 + logo.hashCode()
            result = result * 31 + description.hashCode()
            result = result * 31 + ticker.hashCode()
            result = result * 31 + website.hashCode()
            result = result * 31 + reference.hashCode()
            return result
        }
    }

    /**
     * index, size and label default to 0, 8 and null, the same as in ChartSeries.
     */
    data class SupportModule(
        val items: SupportModuleData,
        val range: ChartData,
        val periods: List<SearchResultStockChartPeriod>,
        val period: SearchResultStockChartPeriod,
        val index: Int = 0,
        val size: Int = 8,
        val label: String? = null
    ) : SearchResultItem(kind = TYPE_SUPPORT_MODULE) {
        override fun toString(): String =
            "SupportModule(ProtoBufTypeBuilder=$items, UserApiClientshippingAddresses1=$range, " +
                "updateCustomInfoIndex=$periods, isValidPerfMetric=$period, " +
                "isCompatVectorFromResourcesEnabled=$index, findIgnoreUnknownProperties=$size, " +
                "BuiltInFictitiousFunctionClassFactory=$label)"
    }

    data class ThemeItem(
        val id: Long,
        val thumbnailUrl: String,
        val name: String,
        val flagResource: Int,
        val info: String,
        val change: Change,
        val rate: String,
        val themeCountry: ThemeCountry,
        val stockList: List<StockItem>,
        val needScrollLeft: Boolean
    ) : SearchResultItem(kind = TYPE_THEME_ITEM) {
        /**
         * Declared in the body, so equals and hashCode ignore it, and copy() always produces false
         * here.
         */
        var pendingUpdate: Boolean = false

        /** The first theme of the total tab's theme section. */
        var isFirst: Boolean = false
    }

    /**
     * Only master, name and visible are required. change defaults to Change.UNKNOWN, and label to
     * empty text in R.color.g50.
     */
    data class StockItem(
        val master: AssetMaster,
        val name: String,
        val code: String = "",
        val market: String = "",
        val change: Change = Change.UNKNOWN,
        val currency: String = "",
        val logoUrl: String = "",
        val rank: Int? = null,
        val label: ChartLabel = ChartLabel(),
        val visible: Boolean,
        val active: Boolean = false,
        /** The total tab's quote fields, filled from realtime quotes. */
        val price: String = "",
        val changeRate: String = "",
        val changePrice: String = "",
        val priceExtra: String? = null,
        val isFavorite: Boolean = false,
        /** The price text's colour (a colour int) when the screen picks one; null keeps the change's. */
        val priceColor: Int? = null,
        /** Whether the row shows the badge of a trade outside the regular session. */
        val hasMarketBadge: Boolean = false,
    ) : SearchResultItem(kind = TYPE_STOCK_ITEM) {
        override fun toString(): String =
            "printStackTrace(unshareCollision=$master, setIconSize=$name, " +
                "UserApiClientshippingAddresses2=$code, OverwritingInputMerger=$market, " +
                "findIgnoreUnknownProperties=$change, isCompatVectorFromResourcesEnabled=$currency, " +
                "ProtoBufTypeBuilder=$logoUrl, updateCustomInfoIndex=$rank, " +
                "BuiltInFictitiousFunctionClassFactory=$label, UserApiClientshippingAddresses1=$visible, " +
                "isValidPerfMetric=$active)"
    }

    data class StockInfoTotalMore(
        val shortCode: String,
        val master: StockMaster
    ) : SearchResultItem(kind = TYPE_STOCK_INFO_TOTAL_MORE)

    /**
     * flagC is a var in the constructor and affects equals and hashCode. type defaults to
     * TOTAL_STOCK_FIRST.
     */
    data class StockItemTotalBig(
        val master: AssetMaster,
        val name: String,
        val code: String = "",
        val flagA: Boolean,
        val title: String = "",
        val change: Change = Change.UNKNOWN,
        val market: String = "",
        val currency: String = "",
        val rank: Int? = null,
        val label: ChartLabel = ChartLabel(),
        val flagB: Boolean = false,
        val type: Type = Type.TOTAL_STOCK_FIRST,
        val extra: StockItemExtra? = null,
        val manager: StockItemAccessory? = null,
        var flagC: Boolean = true,
        /** The total tab's quote fields and mini chart. */
        val price: String = "",
        val changeRate: String = "",
        val changePrice: String = "",
        val priceExtra: String? = null,
        val tradingStatus: String? = null,
        val showMiniChart: Boolean = false,
        val miniChart: MiniChartData? = null,
        val isMiniChartUpdated: Boolean = false,
        val isFavorite: Boolean = false,
        /** The price text's colour (a colour int) when the screen picks one; null keeps the change's. */
        val priceColor: Int? = null,
        /** Whether the row shows the badge of a trade outside the regular session. */
        val hasMarketBadge: Boolean = false,
    ) : SearchResultItem(kind = TYPE_STOCK_ITEM_TOTAL_BIG) {
        enum class Type {
            TOTAL_STOCK_FIRST, TOTAL_CHART_STOCK_ITEM
        }

        override fun toString(): String =
            "StockItemTotalBig(updateCustomInfoIndex=$master, " +
                "SeparatorsKtinsertEventSeparatorsseparatorState1=$name, " +
                "BuiltInFictitiousFunctionClassFactory=$code, setIconSize=$flagA, setRepresentative=$title, " +
                "isCompatVectorFromResourcesEnabled=$change, isValidPerfMetric=$market, " +
                "findIgnoreUnknownProperties=$currency, UserApiClientshippingAddresses2=$rank, " +
                "ProtoBufTypeBuilder=$label, ChannelKtcollect1=$flagB, unshareCollision=$type, " +
                "UserApiClientshippingAddresses1=$extra, setIosMarketParams=$manager, " +
                "OverwritingInputMerger=$flagC)"
    }

    class Placeholder71: SearchResultItem(kind = TYPE_PLACEHOLDER_71)
    /**
     * As in NewsItem, changing isRead changes equality and hash.
     */
    data class DisclosureItem(
        val item: SearchDisclosureItem,
        val hasNewsTag: Boolean,
        val asset: Asset?,
        val keyword: String,
        var isRead: Boolean
    ) : SearchResultItem(kind = TYPE_DISCLOSURE_ITEM) {
        /** The item again once it has been read elsewhere. */
        fun refreshed(): DisclosureItem = copy(isRead = true)
    }

    class Placeholder73 : SearchResultItem(kind = TYPE_PLACEHOLDER_73)
    class AiKeywordEmpty : SearchResultItem(kind = TYPE_AI_KEYWORD_EMPTY)
    data class AiKeywordHeader(val keyword: String) :
        SearchResultItem(kind = TYPE_AI_KEYWORD_HEADER)

    /**
     * fromTotal is private but still part of equals, hashCode and copy.
     */
    data class AiKeywordRelatedStock(
        val listVisibility: Int,
        val stockList: List<StockItem>,
        val emptyVisibility: Int,
        private val fromTotal: Boolean
    ) : SearchResultItem(
        kind = TYPE_AI_KEYWORD_RELATED_STOCK
    )

    data class AiKeywordList(
        val sortOrder: Int,
        val visibility: Int,
        val keywords: List<String>,
        val count: Int,
        val color: Int,
        val timestamp: Long,
    ) : SearchResultItem(kind = TYPE_AI_KEYWORD_LIST) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$sortOrder, " +
                "isValidPerfMetric=$visibility, findIgnoreUnknownProperties=$keywords, " +
                "isCompatVectorFromResourcesEnabled=$count, BuiltInFictitiousFunctionClassFactory=$color, " +
                "UserApiClientshippingAddresses1=$timestamp)"
    }
    data class AiKeywordFooter(val keyword: String) :
        SearchResultItem(kind = TYPE_AI_KEYWORD_FOOTER)

    class Placeholder108 : SearchResultItem(kind = TYPE_PLACEHOLDER_108)
    /**
     * shortCode is private here, unlike in StockInfoTotalMore, yet it still counts in equality.
     */
    data class StockInfoTotalUnlistedMore(
        private val shortCode: String,
        val master: StockMaster
    ) : SearchResultItem(kind = TYPE_STOCK_INFO_TOTAL_UNLISTED_MORE)

    data class StockInfoSummary(
        val master: StockMaster,
        val companyLogoUrl: String?,// 회사 로고
        val marketCapitalization: String,// 시가총액
        val sector: String,// 업종
        val salesPrice: String, // 매출액
        val operatingProfit: String,    // 영업이익
        val netProfit: String, // 당기순이익
        val per: String,    // PER
        val dividendEarningRate: String,  // 배당수익률
        val dividend: String,   // 배당금(주당)
        val baseDate: String
    ) : SearchResultItem(kind = TYPE_STOCK_INFO_SUMMARY)

    data class ItemList(
        val items: List<Item>,
        val position: Int = 0
    ) : SearchResultItem(kind = TYPE_ITEM_LIST) {
        /**
         * key is typed Any, so Item equality relies on whatever equals the key's own class
         * provides.
         */
        data class Item(
            val key: Any,
            val value: String
        )

        override fun toString(): String =
            "UserApiClientshippingAddresses2(isCompatVectorFromResourcesEnabled=$items, ProtoBufTypeBuilder=$position)"
    }

    data class LearningItem(
        val keyword: String,
        val learnType: SearchLearnsResponse.LearnType,
        val learnTypeName: String,
        val trackingId: Long?,
        val title: String,
        val thumbnailUrl: String?,
        val isVisibleLiveIcon: Boolean,
        val info: String,
        val tagVisibility: Int,
        val stockTagList: List<StockTag>,
        val id: Long?,
        val url: String?,
        val scheme: String?,
    ) : SearchResultItem(
        kind = TYPE_LEARNING_ITEM
    )

    /**
     * Only code is required, and everything else defaults to null or false. StockTag does not
     * extend SearchResultItem and carries no kind.
     */
    data class StockTag(
        val master: StockMaster? = null,
        val trackingId: Long? = null,
        val title: String? = null,
        val code: String,
        val visible: Boolean = false
    ) {
        override fun toString(): String =
            "accessconstructMessage(isValidPerfMetric=$master, BuiltInFictitiousFunctionClassFactory=$trackingId, " +
                "isCompatVectorFromResourcesEnabled=$title, ProtoBufTypeBuilder=$code, " +
                "findIgnoreUnknownProperties=$visible)"
    }

    /**
     * Defaults are empty text and R.color.g50, so empty() equals ChartLabel(). closing() and of()
     * with the same text give equal labels because both use g50. realtime() differs by its brand
     * colour.
     */
    data class ChartLabel(
        val text: String = "",
        val colorRes: Int = R.color.g50,
    ) {
        override fun toString(): String =
            "OverwritingInputMerger(ProtoBufTypeBuilder=$text, isValidPerfMetric=$colorRes)"

        companion object {

            fun empty() = ChartLabel()

            fun realtime() = ChartLabel(text = "실시간", colorRes = R.color.brand)

            fun closing() = ChartLabel(text = "종가", colorRes = R.color.g50)

            fun of(text: String) = ChartLabel(text = text, colorRes = R.color.g50)
        }
    }


    /**
     * The groups overlap numerically: PLACEHOLDER_20 under news sits next to THEME_ITEM 21, and
     * PLACEHOLDER_53/54 under stocks sit next to the post values 50/51. Check a new value against
     * every constant here, not just its group.
     */
    companion object {
        const val TYPE_UNUSED_DEFAULT = 0

        const val TYPE_CHART = 101

        // stocks
        const val TYPE_STOCK_INFO = 102
        const val TYPE_STOCK_ITEM_TOTAL_BIG = 107
        const val TYPE_PLACEHOLDER_108 = 108
        const val TYPE_STOCK_INFO_TOTAL_MORE = 109
        const val TYPE_STOCK_INFO_SUMMARY = 110
        const val TYPE_PLACEHOLDER_53 = 53
        const val TYPE_STOCK_INFO_TOTAL_UNLISTED_MORE = 112
        const val TYPE_PLACEHOLDER_54 = 54
        const val TYPE_STOCK_FINANCIAL_INFO = 103
        const val TYPE_STOCK_DIVIDEND_INFO = 104
        const val TYPE_SYMBOL_INFO = 105
        const val TYPE_STOCK_ITEM = 106

        // theme
        const val TYPE_THEME_ITEM = 21
        const val TYPE_PLACEHOLDER_22 = 22

        // learning
        const val TYPE_LEARNING_ITEM = 61
        /**
         * Derived as 61 + 1 = 62.
         */
        const val TYPE_PLACEHOLDER_62 = TYPE_LEARNING_ITEM + 1

        const val TYPE_SUPPORT_MODULE = 113
        const val TYPE_INVESTMENT = 114

        //news
        const val TYPE_NEWS_FILTER = 40
        const val TYPE_PLACEHOLDER_20 = 20
        const val TYPE_NEWS_ITEM = 41
        /**
         * 41 + 1 = 42, and the next line gives 42 + 1 = 43, so renumbering NEWS_ITEM shifts both.
         */
        const val TYPE_PLACEHOLDER_42 = TYPE_NEWS_ITEM + 1
        const val TYPE_PLACEHOLDER_43 = TYPE_PLACEHOLDER_42 + 1

        const val TYPE_ITEM_LIST = 1
        const val TYPE_DISCLOSURE_ITEM = 72
        /**
         * 72 - 1 = 71 and 72 + 1 = 73, so both neighbours follow DISCLOSURE_ITEM.
         */
        const val TYPE_PLACEHOLDER_71 = TYPE_DISCLOSURE_ITEM - 1
        const val TYPE_PLACEHOLDER_73 = TYPE_DISCLOSURE_ITEM + 1

        const val TYPE_MORE_INFO = 2
        const val TYPE_PLACEHOLDER_3 = 3

        // ai-keyword
        const val TYPE_AI_KEYWORD_HEADER = 30
        const val TYPE_AI_KEYWORD_RELATED_STOCK = 31
        const val TYPE_AI_KEYWORD_LIST = 32
        const val TYPE_AI_KEYWORD_FOOTER = 33
        const val TYPE_AI_KEYWORD_EMPTY = 34

        //post
        // The tab headers and the theme tab's and AI keyword tab's rows; none of them is used
        // by another constant.
        const val TYPE_HEADER = 10
        const val TYPE_THEME_GROUP = 23
        const val TYPE_QUERY_HEADER = 35
        const val TYPE_STOCK_SECTION = 36
        const val TYPE_KEYWORD_SECTION = 37
        const val TYPE_LIST_FOOTER = 38

        const val TYPE_COMMUNITY_ITEM = 50
        const val TYPE_COMMUNITY_FEED = 51
        const val TYPE_PLACEHOLDER_60 = 60
    }

    /**
     * isFeedLayout picks the kind: true gives TYPE_COMMUNITY_FEED (51), false gives
     * TYPE_COMMUNITY_ITEM (50). The flag is private but still part of equals, so the same keyword
     * and post in the two layouts are unequal.
     */
    data class CommunityItem(
        val keyword: String,
        val postData: PostData,
        private val isFeedLayout: Boolean
    ) : SearchResultItem(
        kind = if (isFeedLayout) TYPE_COMMUNITY_FEED else TYPE_COMMUNITY_ITEM
    )


    /** The header row above a tab's list (the theme and stock tabs). */
    class Header : SearchResultItem(kind = TYPE_HEADER)

    /** One theme in the theme tab, with its stocks and their latest change. */
    data class ThemeGroup(
        val theme: Theme,
        val stocks: List<Stock>,
    ) : SearchResultItem(kind = TYPE_THEME_GROUP) {
        data class Stock(
            val info: ThemeStock,
            val changeDirection: Change,
            val changeRate: String,
            /** The stock's name from its master; empty when the master is not known. */
            val name: String = "",
        )
    }

    /** The AI keyword tab's first row: the query the keywords were found for. */
    data class QueryHeader(val query: String) : SearchResultItem(kind = TYPE_QUERY_HEADER)

    /** The stocks the AI relates to the query. */
    data class StockSection(
        val stocks: List<StockItem>,
        val fromTotal: Boolean,
    ) : SearchResultItem(kind = TYPE_STOCK_SECTION)

    /**
     * The keywords the AI relates to the query; selectedIndex is the picked keyword (-1 for none),
     * emptyViewVisibility a View visibility for the "no stocks" line under it.
     */
    data class KeywordSection(
        val keywords: List<String>,
        val selectedIndex: Int = -1,
        val emptyViewVisibility: Int = 8,
        val fromTotal: Boolean = false,
    ) : SearchResultItem(kind = TYPE_KEYWORD_SECTION)

    /** The end of a keyword's stock list. */
    data class ListFooter(val keyword: String) : SearchResultItem(kind = TYPE_LIST_FOOTER)

    /**
     * The total tab's chart of a single listed asset. Visibilities follow Android View (0 VISIBLE,
     * 4 INVISIBLE, 8 GONE); realtimeEnabled turns on once the first quote arrives after loading.
     */
    data class StockChartItem(
        val master: AssetMaster,
        val periods: List<SearchResultStockChartPeriod>,
        val period: SearchResultStockChartPeriod,
        val chartVisibility: Int = 4,
        val messageVisibility: Int = 8,
        val message: String? = null,
        val realtimeEnabled: Boolean = false,
    ) : SearchResultItem(kind = TYPE_CHART)

    /** The total tab's chart of an unlisted stock (same visibilities as StockChartItem). */
    data class UnlistedChartItem(
        val master: AssetMaster,
        val periods: List<SearchResultStockChartPeriod>,
        val period: SearchResultStockChartPeriod,
        val chartVisibility: Int = 4,
        val messageVisibility: Int = 8,
        val message: String? = null,
    ) : SearchResultItem(kind = TYPE_SUPPORT_MODULE)

    /** The "more" footer under a single asset of the total tab (its master as AssetMaster). */
    data class StockFooter(val uniqueCode: String, val master: AssetMaster) :
        SearchResultItem(kind = TYPE_STOCK_INFO_TOTAL_MORE)

    data class UnlistedStockFooter(val uniqueCode: String, val master: AssetMaster) :
        SearchResultItem(kind = TYPE_STOCK_INFO_TOTAL_UNLISTED_MORE)

    /**
     * The user's holding of a searched asset, its amount valued at the latest trade price.
     */
    /**
     * An investment product row; the lists match two product rows by the product's key, so an
     * update of one product redraws its row in place.
     */
    data class IntegratedProductItem(val product: Product) : SearchResultItem(kind = TYPE_INVESTMENT) {
        fun interface Product {
            fun key(): String
        }
    }

    data class InvestmentItem(val master: AssetMaster, val amount: String = "") :
        SearchResultItem(kind = TYPE_INVESTMENT) {
        fun withAmount(amount: String): InvestmentItem = copy(amount = amount)

        companion object {
            fun withAmount(item: InvestmentItem, amount: String): InvestmentItem = item.withAmount(amount)
        }
    }

    /** The news section's header with its sentiment filter. */
    data class NewsHeader(val sentiment: SentimentType = SentimentType.ALL) :
        SearchResultItem(kind = TYPE_NEWS_FILTER)

    // The total tab's section headers and footers, on the kinds their placeholders hold.
    class StockSectionFooter : SearchResultItem(kind = TYPE_PLACEHOLDER_108)
    class NewsFooter : SearchResultItem(kind = TYPE_PLACEHOLDER_42)
    class NewsEmpty : SearchResultItem(kind = TYPE_PLACEHOLDER_43)
    class ThemeHeader : SearchResultItem(kind = TYPE_PLACEHOLDER_20)
    class ThemeFooter : SearchResultItem(kind = TYPE_PLACEHOLDER_22)
    class PostHeader : SearchResultItem(kind = TYPE_PLACEHOLDER_53)
    class PostFooter : SearchResultItem(kind = TYPE_PLACEHOLDER_54)
    class LearnHeader : SearchResultItem(kind = TYPE_PLACEHOLDER_60)
    class LearnFooter : SearchResultItem(kind = TYPE_PLACEHOLDER_62)
    class DisclosureHeader : SearchResultItem(kind = TYPE_PLACEHOLDER_71)
    class DisclosureFooter : SearchResultItem(kind = TYPE_PLACEHOLDER_73)
    class AiFooter : SearchResultItem(kind = TYPE_AI_KEYWORD_FOOTER)

    // The rows the o.* search bindings lay out; Java reads their fields directly.
    /** A section head: title, subtitle, description, detail and an extra line with its visibility. */
    data class Head(
        @JvmField val title: String?,
        @JvmField val subtitle: String?,
        @JvmField val description: String?,
        @JvmField val detail: String?,
        @JvmField val extra: String?,
        @JvmField val extraVisibility: Int = android.view.View.GONE,
    ) : SearchResultItem(kind = TYPE_HEADER)

    /** A single line of text between sections. */
    data class Label(@JvmField val text: String?) : SearchResultItem(kind = TYPE_UNUSED_DEFAULT)

    /** A result row: its title, grade, sector, industry and the industry's icon resource. */
    data class Entry(
        @JvmField val title: String?,
        @JvmField val grade: String? = null,
        @JvmField val sector: String? = null,
        @JvmField val industry: String? = null,
        @JvmField val subIndustry: Int = 0,
    ) : SearchResultItem(kind = TYPE_UNUSED_DEFAULT)

    /**
     * A symbol row: the coin market fields (KRW and USDT prices and exchanges) and the unlisted
     * stock summary fields (name, code, rate, tag, label, value, subtitle, two visibilities).
     */
    class Symbol(
        @JvmField val symbolText: String? = null,
        @JvmField val symbolLabel: String? = null,
        @JvmField val marketTypeIcon: String? = null,
        @JvmField val marketTypeLabel: String? = null,
        @JvmField val favoriteCount: String? = null,
        @JvmField val tagNewText: String? = null,
        @JvmField val krwPrice: String? = null,
        @JvmField val krwPriceDetail: String? = null,
        @JvmField val krwExchange: String? = null,
        @JvmField val krwExchangeUpDown: String? = null,
        @JvmField val krwVisibility: Int = android.view.View.GONE,
        @JvmField val krwVolumeVisibility: Int = android.view.View.GONE,
        @JvmField val usdtPrice: String? = null,
        @JvmField val usdtExchange: String? = null,
        @JvmField val usdtExchangeUpDown: String? = null,
        @JvmField val name: String? = null,
        @JvmField val code: String? = null,
        @JvmField val rate: String? = null,
        @JvmField val tag: String? = null,
        @JvmField val label: String? = null,
        @JvmField val value: String? = null,
        @JvmField val subtitle: String? = null,
        @JvmField val flagVisibility: Int = android.view.View.GONE,
        @JvmField val thumbVisibility: Int = android.view.View.GONE,
    ) : SearchResultItem(kind = TYPE_SYMBOL_INFO)

    /** The "more" row under the stock results. */
    class StockMore : SearchResultItem(kind = TYPE_STOCK_INFO_TOTAL_MORE)

    /** The head row above the stock results. */
    class StockHeader : SearchResultItem(kind = TYPE_HEADER)

    /** A section of results with its title and "view all" button, each shown by its visibility. */
    data class Section(
        @JvmField val titleVisibility: Int = android.view.View.VISIBLE,
        @JvmField val viewAllVisibility: Int = android.view.View.GONE,
    ) : SearchResultItem(kind = TYPE_UNUSED_DEFAULT)

    /** The unlisted stock info row (its layout binds the item as a whole). */
    class UnlistedStockInfo : SearchResultItem(kind = TYPE_STOCK_INFO)
}
