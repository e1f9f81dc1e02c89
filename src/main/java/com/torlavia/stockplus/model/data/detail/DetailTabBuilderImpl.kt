/*
 * Chooses the detail-screen tab layout for an instrument master and builds it as a list of group
 * tabs, each holding an ordered list of child tabs that pair a DetailChildTab with the fragment
 * class to show. build dispatches on the master's runtime type, and for stock masters on index
 * status and exchange country, to one private builder per layout. Each builder creates new lists
 * and group objects on every call, so no result is shared between calls. For the Korean, USA, Hong
 * Kong/Shanghai and Crix layouts, the stored first-screen preference decides at build time whether
 * the chart or the order book comes first. Every non-empty layout starts with a quote group and
 * includes the discussion group from getBoardTab.
 */
package com.torlavia.stockplus.model.data.detail

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.setting.DetailFirstScreenType
import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment
import com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment
import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment
import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment
import com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment
import com.torlavia.stockplus.ui.detail.news.DetailNewsParentFragment
import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment
import com.torlavia.stockplus.ui.detail.quotation.orderbook.DetailCrixOrderbookFragment
import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment
import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment
import com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment
import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment

import com.torlavia.stockplus.model.data.detail.DetailTabBuilder
import realtime.DetailTickTradeFragment as ConclusionFragment
import o.DetailDailyFragment as DailyFragment
import realtime.DetailInfoFragment
import app.DetailForexDayFragment as ForexDailyFragment
import o.ForexMaster
import common.DetailForexTickFragment as ForexTimelyFragment
import app.FutureMaster
import common.Master as InstrumentMaster
import com.torlavia.stockplus.view.fragment.detail.DetailMemoFragment as NoteFragment
import shared.PerfMetricChecker
import o.SettingStore as Preferences
import o.DetailDailyTradeFragment as StockDailyFragment
import app.StockMaster
import app.DetailTraderFragment as TraderFragment

/**
 * 종목 정보별 Tab 생성
 */
class DetailTabBuilderImpl(
    private val defaultPreferences: Preferences
) : DetailTabBuilder {

    /**
     * Branch order matters: isIndex is tested before the exchange country, so an index on a USA
     * exchange still gets the index layout. A StockMaster whose exchangeCountry() is anything
     * other than USA, HONGKONG or SHANGHAI falls to the Korean layout. A master of none of the
     * four handled types yields an empty list, meaning no tabs at all.
     */
    override fun build(master: InstrumentMaster): List<StockDetailGroupTab> {
        return when {
            master is StockMaster -> {
                when {
                    master.isIndex -> buildIndexDetailTabList(master)
                    ExchangeCountry.USA == master.exchangeCountry() -> buildUsaStockDetailTabList()
                    // Hong Kong and Shanghai listings share one layout.
                    ExchangeCountry.HONGKONG == master.exchangeCountry() || ExchangeCountry.SHANGHAI == master.exchangeCountry() -> buildHugangtongStockDetailTabList()
                    else -> buildKoreanStockDetailTabList()
                }
            }
            master is ForexMaster -> buildForexDetailTabList()
            master is CrixMaster -> buildCrixDetailTabList()

            // Futures get their own builder, which needs the master to decide whether a conclusion
            // tab is shown and which fragment it uses.
            master is FutureMaster -> buildFutureDetailTabList(master)

            else -> emptyList()
        }
    }

    /**
     * Korean stock layout: quote, news/disclosure, discussion, profit/note and stock info groups,
     * in that order. Only this layout adds TRADER and INVESTOR to the quote group, and it uses
     * DailyFragment for DAILY, where the USA and Hong Kong/Shanghai layouts use
     * StockDailyFragment.
     */
    private fun buildKoreanStockDetailTabList(): List<StockDetailGroupTab> {
        val detailGroupTabList = mutableListOf<StockDetailGroupTab>()

        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        // The first-screen setting is read anew on every build, so a changed setting applies to
        // the next build. CHART puts the chart before the order book, and any other value puts the
        // order book first. Example: with CHART the quote children are CHART, ORDERBOOK,
        // CONCLUSION, DAILY, TRADER, INVESTOR.
        when (defaultPreferences.getStockDetailFirstScreen()) {
            DetailFirstScreenType.CHART -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
            }
            else -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
            }
        }
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CONCLUSION, ConclusionFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, DailyFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.TRADER, TraderFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.INVESTOR, DetailInvestorFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        val newsGroupTab = StockDetailGroupTab(DetailTabType.NEWS, "뉴스/공시")
        val newsChildTabList = mutableListOf<StockDetailChildTab<*>>()
        newsChildTabList.add(StockDetailChildTab(DetailChildTab.NEWS, DetailNewsParentFragment::class.java))
        newsGroupTab.childTabList = newsChildTabList
        detailGroupTabList.add(newsGroupTab)

        // The discussion group sits third, between news and profit/note.
        detailGroupTabList.add(getBoardTab())

        val profitGroupTab = StockDetailGroupTab(DetailTabType.PROFIT, "수익/노트")
        val profitChildTabList = mutableListOf<StockDetailChildTab<*>>()
        profitChildTabList.add(StockDetailChildTab(DetailChildTab.PROFIT, DetailProfitFragment::class.java))
        profitChildTabList.add(StockDetailChildTab(DetailChildTab.NOTE, NoteFragment::class.java))
        profitGroupTab.childTabList = profitChildTabList
        detailGroupTabList.add(profitGroupTab)

        val infoGroupTab = StockDetailGroupTab(DetailTabType.INFORMATION, "종목정보")
        val infoChildTabList = mutableListOf<StockDetailChildTab<*>>()
        infoChildTabList.add(StockDetailChildTab(DetailChildTab.DETAIL_INFO, DetailInfoFragment::class.java))
        infoGroupTab.childTabList = infoChildTabList
        detailGroupTabList.add(infoGroupTab)

        return detailGroupTabList
    }

    // 홍콩,상하이거래소 종목의 경우, 투자자별(INVESTOR)가 추가되지 않습니다.
    private fun buildHugangtongStockDetailTabList(): List<StockDetailGroupTab> {
        // Hong Kong/Shanghai layout: only the quote and discussion groups, with no news,
        // profit/note or info group.
        val detailGroupTabList = ArrayList<StockDetailGroupTab>()

        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        when (defaultPreferences.getStockDetailFirstScreen()) {
            DetailFirstScreenType.CHART -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
            }
            else -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
            }
        }
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CONCLUSION, ConclusionFragment::class.java))
        // Unlike the Korean layout, DAILY here uses StockDailyFragment, and no TRADER tab follows.
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, StockDailyFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        detailGroupTabList.add(getBoardTab())

        return detailGroupTabList
    }

    // 미국 종목 상세화면: 시세, 뉴스, 토론, 수익/노트, 종목정보
    private fun buildUsaStockDetailTabList(): List<StockDetailGroupTab> {
        // The groups match the Korean layout, but the quote group stops after DAILY and has no
        // TRADER or INVESTOR tab.
        val detailGroupTabList = mutableListOf<StockDetailGroupTab>()

        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        when (defaultPreferences.getStockDetailFirstScreen()) {
            DetailFirstScreenType.CHART -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
            }
            else -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
            }
        }
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CONCLUSION, ConclusionFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, StockDailyFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        // The title here is "뉴스", not the Korean layout's "뉴스/공시".
        val newsGroupTab = StockDetailGroupTab(DetailTabType.NEWS, "뉴스")
        val newsChildTabList = mutableListOf<StockDetailChildTab<*>>()
        newsChildTabList.add(StockDetailChildTab(DetailChildTab.NEWS, DetailNewsParentFragment::class.java))
        newsGroupTab.childTabList = newsChildTabList
        detailGroupTabList.add(newsGroupTab)

        detailGroupTabList.add(getBoardTab())

        val profitGroupTab = StockDetailGroupTab(DetailTabType.PROFIT, "수익/노트")
        val profitChildTabList = mutableListOf<StockDetailChildTab<*>>()
        profitChildTabList.add(StockDetailChildTab(DetailChildTab.PROFIT, DetailProfitFragment::class.java))
        profitChildTabList.add(StockDetailChildTab(DetailChildTab.NOTE, NoteFragment::class.java))
        profitGroupTab.childTabList = profitChildTabList
        detailGroupTabList.add(profitGroupTab)

        val infoGroupTab = StockDetailGroupTab(DetailTabType.INFORMATION, "종목정보")
        val infoChildTabList = mutableListOf<StockDetailChildTab<*>>()
        infoChildTabList.add(StockDetailChildTab(DetailChildTab.DETAIL_INFO, DetailInfoFragment::class.java))
        infoGroupTab.childTabList = infoChildTabList
        detailGroupTabList.add(infoGroupTab)

        return detailGroupTabList
    }

    /**
     * 지수 시세 상세화면에 대한 Tab구성
     * - 시세, 토론
     */
    private fun buildIndexDetailTabList(stockMaster: StockMaster): List<StockDetailGroupTab> {
        // Index layout: the first-screen setting is not consulted. The chart always comes first
        // and no order book tab is added. Example: with the check true and no indexConfig, the
        // children are CHART, INVESTOR, CONCLUSION, DAILY. With the check false and an enabled
        // indexConfig, they are just CHART, DAILY.
        val detailGroupTabList = mutableListOf<StockDetailGroupTab>()

        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
        // 투자자별 탭 추가 여부
        if (PerfMetricChecker.dispatch(arrayOf<Any>(stockMaster), -1376072823, 1376072825, System.currentTimeMillis().toInt()) as Boolean) {
            // Reached only when the dispatch call above, given this master, returns true. Its
            // result is cast to Boolean, so a result of any other type throws ClassCastException
            // here.
            quoteChildTabList.add(StockDetailChildTab(DetailChildTab.INVESTOR, DetailInvestorFragment::class.java))
        }
        // The conclusion tab is shown when there is no indexConfig or its enabled flag is false.
        // An indexConfig with enabled true leaves the tab out.
        if (stockMaster.indexConfig == null || false == stockMaster.indexConfig?.enabled) {
            quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CONCLUSION, ConclusionFragment::class.java))
        }
        // DAILY is always present and always last in the index quote group.
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, StockDailyFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        detailGroupTabList.add(getBoardTab())

        return detailGroupTabList
    }

    /**
     * Forex layout: a fixed order of CHART, DAILY, TIMELY, with no order book or conclusion tab,
     * and the first-screen setting is not read.
     */
    private fun buildForexDetailTabList(): List<StockDetailGroupTab> {
        val detailGroupTabList = mutableListOf<StockDetailGroupTab>()

        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, ForexDailyFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.TIMELY, ForexTimelyFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        detailGroupTabList.add(getBoardTab())

        return detailGroupTabList
    }

    /**
     * Same setting-driven chart/order book order as the stock layouts, but ORDERBOOK, CONCLUSION
     * and DAILY map to Crix-specific fragments.
     */
    private fun buildCrixDetailTabList(): List<StockDetailGroupTab> {
        val detailGroupTabList = mutableListOf<StockDetailGroupTab>()
        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        when (defaultPreferences.getStockDetailFirstScreen()) {
            DetailFirstScreenType.CHART -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailCrixOrderbookFragment::class.java))
            }
            else -> {
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailCrixOrderbookFragment::class.java))
                quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
            }
        }
        // The CONCLUSION entry reuses the shared child-tab type but points at the Crix tick-trade
        // fragment.
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CONCLUSION, DetailCrixTickTradeFragment::class.java))
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, DetailCrixDailyTradeFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        detailGroupTabList.add(getBoardTab())

        return detailGroupTabList
    }

    /**
     * Futures layout: the chart is always first and DAILY always last. A conclusion tab sits
     * between them unless the exchange is COMEX. Example: a COMEX future gets CHART, DAILY, while
     * a Korean future gets CHART, CONCLUSION (domestic fragment), DAILY.
     */
    private fun buildFutureDetailTabList(futureMaster: FutureMaster): List<StockDetailGroupTab> {
        val detailGroupTabList = mutableListOf<StockDetailGroupTab>()

        val quoteGroupTab = StockDetailGroupTab(DetailTabType.QUOTE, "시세")
        val quoteChildTabList = mutableListOf<StockDetailChildTab<*>>()
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
        //체결
        if (futureMaster.exchangeCode != "COMEX") {
            // Skipped only when exchangeCode is exactly "COMEX"; the string comparison is
            // case-sensitive.
            quoteChildTabList.add(
                StockDetailChildTab(
                    DetailChildTab.CONCLUSION, if (futureMaster.resolveExchangeCountry() == ExchangeCountry.KOREA) {
                        DetailFutureTickTradeFragment::class.java
                    } else {
                        DetailFutureTickTradeForeignFragment::class.java
                    }
                )
            )
        }
        // DAILY is added whether or not the conclusion tab was.
        quoteChildTabList.add(StockDetailChildTab(DetailChildTab.DAILY, DetailFutureDailyTradeFragment::class.java))
        quoteGroupTab.childTabList = quoteChildTabList
        detailGroupTabList.add(quoteGroupTab)

        detailGroupTabList.add(getBoardTab())

        return detailGroupTabList
    }

    /**
     * Builds a new discussion group on each call, titled "#토론", with a single BOARD child. Each
     * layout therefore gets its own instance.
     */
    private fun getBoardTab(): StockDetailGroupTab {
        val boardGroupTab = StockDetailGroupTab(DetailTabType.COMMUNITY, "#토론")
        val boardChildTabList = mutableListOf<StockDetailChildTab<*>>()
        boardChildTabList.add(StockDetailChildTab(DetailChildTab.BOARD, DetailStockBoardFragment::class.java))
        boardGroupTab.childTabList = boardChildTabList
        return boardGroupTab
    }
}
