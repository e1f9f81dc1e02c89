/*
 * Models each row of the domestic market trend list as one subtype of a sealed class. Every row
 * carries a ViewType that picks its layout and a key() that DiffCallback uses to match rows
 * between list updates. Some rows reuse another row's key: Stock and SectionFooter take the key of
 * their Section. Header uses mutable flags and TradingTrends uses a UUID made per instance;
 * DiffCallback reads these to decide whether a row that matches must be redrawn.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.fundamental.enums.FundamentalScoreType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlinx.coroutines.flow.StateFlow
import common.MarketLabels as InvestorMarketNames
import common.MarketCaption
import common.PinDirection
import common.ProgramMarketNames
import app.StockMaster
import common.Summary
import java.util.UUID

sealed class MarketTrendCountryListItem(
    val viewType: ViewType,
) {
    /**
     * DiffCallback treats two rows as the same item only when their keys are equal, so a row's key
     * must stay the same across updates of that row.
     */
    abstract fun key(): String

    object DiffCallback : DiffUtil.ItemCallback<MarketTrendCountryListItem>() {
        /**
         * Equal keys are required first. Stock rows must also have the same kospi and kosdaq
         * codes, with null matching null, so a changed market under the same section key counts as
         * a new item. Two TradingTrends rows with equal keys always match. Every other pair falls
         * back to equals. For the classes here that are not data classes, equals is reference
         * identity, so a freshly built Wics, Banner or Ai never matches its predecessor.
         */
        override fun areItemsTheSame(
            oldItem: MarketTrendCountryListItem,
            newItem: MarketTrendCountryListItem,
        ) = oldItem.key() == newItem.key() && when {
            oldItem is Stock && newItem is Stock -> {
                oldItem.kospi?.code == newItem.kospi?.code &&
                    oldItem.kosdaq?.code == newItem.kosdaq?.code
            }
            oldItem is TradingTrends && newItem is TradingTrends -> true
            else -> oldItem == newItem
        }

        /**
         * For Header the result depends only on the new item's flags. If isFirst, isLast or
         * isExpanded is set, the result is false and the row is rebound; with all three clear it
         * counts as unchanged. TradingTrends rows match only when they share a uuid, and each
         * instance gets a new one, so any newly built instance is rebound.
         */
        override fun areContentsTheSame(
            oldItem: MarketTrendCountryListItem,
            newItem: MarketTrendCountryListItem,
        ) = when {
            oldItem is Header && newItem is Header -> !(newItem.isFirst || newItem.isLast || newItem.isExpanded)
            oldItem is TradingTrends && newItem is TradingTrends -> oldItem.uuid == newItem.uuid
            else -> oldItem == newItem
        }
    }

    enum class ViewType {
        Header,
        TradingTrends,
        PeriodSection,
        SingleSection,
        TabSection,
        StockData,
        Ai,
        Banner,
        SectionFooter,
        Wics,
    }

    /**
     * 코스피/코스닥 지수정보 헤더
     */
    data class Header(
        var kospi: IndexData? = null,
        var kospiStats: Stats? = null,
        var kospiSummary: Summary? = null,
        var kosdaq: IndexData? = null,
        var kosdaqStats: Stats? = null,
        var kosdaqSummary: Summary? = null,
    ) : MarketTrendCountryListItem(ViewType.Header) {
        override fun key() = "Header"

        data class Stats(
            val amount: Double,
            val volume: Double,
            val ratio: Double,
            val enabled: Boolean = false,
        )

        /**
         * These flags sit in the class body, so they are not part of the data class equals,
         * hashCode or copy. A copy() starts with all three false.
         */
        var isFirst = false
        var isLast = false
        var isExpanded = false
    }

    /**
     * 섹터별 업종
     */
    class Wics(
        val sectors: List<Sector>,
    ) : MarketTrendCountryListItem(ViewType.Wics) {
        override fun key() = "Wics"

        class Sector(
            val code: String,
            val name: String,
            val rate: Double,
            val leader: String,
        ) {
            // The sector list screen's names for the same fields.
            val sectorCode: String get() = code
            val sectorName: String get() = name
            val changeRate: Double get() = rate
            val leadingStock: String get() = leader
        }
    }

    /**
     * 투자자별 매매동향
     */
    data class TradingTrends(
        var selectedTab: Int = 0,
        var isSelected: Boolean = false,
        val items: List<StateFlow<Item>>,
        var isLoading: Boolean = false
    ) : MarketTrendCountryListItem(ViewType.TradingTrends) {

        companion object {
            /**
             * Keeps the tab, selection and the same items list, but sets isLoading to true. The
             * result has a new uuid, so DiffCallback reports its contents as changed.
             */
            fun withLoading(trends: TradingTrends) = TradingTrends(
                trends.selectedTab,
                trends.isSelected,
                trends.items,
                true
            )
        }

        enum class Type {
            InvestorKospi,
            InvestorKosdaq,
            ProgramKospi,
            ProgramKosdaq,
            Deposite;

            /**
             * The four market types take their names from the market name helpers, and Deposite
             * uses a fixed label.
             */
            fun getName(): String = when (this) {
                InvestorKospi -> InvestorMarketNames.of(TradingTrendsInvestorMarket.KOSPI)
                InvestorKosdaq -> InvestorMarketNames.of(TradingTrendsInvestorMarket.KOSDAQ)
                ProgramKospi -> ProgramMarketNames.of(TradingTrendsProgramMarket.KOSPI)
                ProgramKosdaq -> ProgramMarketNames.of(TradingTrendsProgramMarket.KOSDAQ)
                Deposite -> "일별 자금동향"
            }
            /**
             * Each type maps to one MarketCaption variant, and the text comes from that variant's
             * describe(true).
             */
            val caption: String
                get() = when (this) {
                    InvestorKospi -> MarketCaption.Investor(TradingTrendsInvestorMarket.KOSPI)
                    InvestorKosdaq -> MarketCaption.Investor(TradingTrendsInvestorMarket.KOSDAQ)
                    ProgramKospi -> MarketCaption.Program(TradingTrendsProgramMarket.KOSPI)
                    ProgramKosdaq -> MarketCaption.Program(TradingTrendsProgramMarket.KOSDAQ)
                    Deposite -> MarketCaption.Deposit
                }.describe(true)
            /**
             * Fixed text per type, separate from getName, so changing a displayed name leaves
             * these labels as they are.
             */
            val eventLabel: String
                get() = when (this) {
                    InvestorKospi -> "투자자별_코스피"
                    InvestorKosdaq -> "투자자별_코스닥"
                    ProgramKospi -> "프로그램_코스피"
                    ProgramKosdaq -> "프로그램_코스닥"
                    Deposite -> "주변자금"
                }
        }

        /**
         * Holds the state of one tab. The rows receive these values through StateFlows in items.
         * Because contents are compared by uuid, new values in those flows do not by themselves
         * make the row differ.
         */
        data class Item(
            val type: Type,
            val isSelected: Boolean = false,
            val direction: PinDirection? = null,
            val investor: InvestorData? = null,
            val program: ProgramData? = null,
            val isEnabled: Boolean = false
        )

        override fun key() = "TradingTrends"

        /**
         * Created once for each construction and kept outside the constructor, so it is left out
         * of equals. In this file it is read only by areContentsTheSame.
         */
        val uuid = UUID.randomUUID().toString()
    }

    /**
     * 배너
     */
    class Banner(
        val params: StockPlusBannerHelper.Params,
        val banners: List<BannerGroupItem>,
    ) : MarketTrendCountryListItem(ViewType.Banner) {
        /**
         * The key comes from the banner params, so two Banner rows built with the same params
         * value share a key.
         */
        override fun key() = params.value
    }

    /**
     * 코스피 / 코스닥 종목 데이터
     */
    data class Stock(
        val kospi: Market?,
        val kospiCodeList: List<String>,
        val kosdaq: Market?,
        val kosdaqCodeList: List<String>,
        val section: Section,
    ) : MarketTrendCountryListItem(ViewType.StockData) {

        data class Market(
            val name: String,
            val code: String,
            val label: String,
            val previousPrice: Double? = null,
            val price: Double? = null,
        ) {
            /**
             * Fractional change from previousPrice, e.g. 100 to 105 gives (105 − 100) / 100 =
             * 0.05. If either price is null, the !! throws inside runCatching and rate becomes
             * 0.0. A previousPrice of 0.0 does not throw with doubles, so it yields infinity or
             * NaN instead.
             */
            val rate = runCatching { (price!! - previousPrice!!) / previousPrice }.getOrDefault(0.0)
            /**
             * Computed once at construction from rate, so it always agrees with rate.
             */
            val change = Change.fromRate(rate)
        }

        /**
         * Shares its section's key. A Stock row and a Section row with that key still differ in
         * areItemsTheSame, because that pair falls to the equals branch.
         */
        override fun key() = section.key()
    }

    /**
     * 섹션 헤더
     */
    sealed class Section(
        viewType: ViewType,
    ) : MarketTrendCountryListItem(viewType) {
        /**
         * The key of each Section type is passed in by the caller as keyText. The Stock and
         * SectionFooter rows that reuse it depend on it being set consistently.
         */
        class PeriodSection(
            val label: String,
            val code: String,
            val interval: IntervalType,
            private val keyText: String,
        ) : Section(ViewType.PeriodSection) {
            override fun key() = keyText
        }

        class SingleSection(
            val label: String,
            val code: String,
            private val keyText: String,
        ) : Section(ViewType.SingleSection) {
            override fun key() = keyText
        }

        class TabSection(
            val tabs: List<String>,
            val selectedTab: Int,
            val title: String,
            private val keyText: String,
        ) : Section(ViewType.TabSection) {
            override fun key() = keyText
        }
    }

    /**
     * AI 펀더멘털 점수 / 주도 투자자
     */
    class Ai(
        val fundamentals: List<Fundamental>,
        val leadInvestors: List<LeadInvestor>,
        val score: Int
    ) : MarketTrendCountryListItem(ViewType.Ai) {

        data class Fundamental(
            val stockName: String,
            val stockCode: String?,
            val stockMaster: StockMaster?,
            val fundamentalScoreType: FundamentalScoreType,
            val score: Int,
            val change: Int,
            val titleTag: String?,
        )

        data class LeadInvestor(
            val stockName: String,
            val stockCode: String?,
            val stockMaster: StockMaster?,
            val leadInvestor: LeadInvestorType,
            val score: Int,
            val scoreChange: Int
        )

        /**
         * Fixed key. Ai is not a data class, so a rebuilt Ai row still counts as a new item.
         */
        override fun key() = "Ai"
    }

    /**
     * 섹션 하단 푸터
     */
    class SectionFooter(
        val section: Section,
        val footer: String?  = null,
    ) : MarketTrendCountryListItem(ViewType.SectionFooter) {

        /**
         * Read once at construction, so the footer keeps the key its section had then.
         */
        private val keyText = section.key()
        override fun key() = keyText
    }
}
