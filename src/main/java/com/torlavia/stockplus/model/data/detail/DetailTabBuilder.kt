/*
 * Builds the ordered tab groups for a detail screen, with one builder per kind of instrument. Each
 * StockDetailGroupTab carries a childTabList that pairs a DetailChildTab key with the fragment
 * class for that tab, in display order. Every call creates new lists, so a caller can change its
 * result without affecting other callers. Several builders read
 * DetailSettings.preferences().firstScreenType() at call time to choose whether the chart or the
 * orderbook comes first, so a changed setting only applies to lists built afterwards. Every
 * builder except the CRIX one includes the community group from getBoardTab, and the index and
 * future builders vary their children by the master passed in.
 */
package com.torlavia.stockplus.model.data.detail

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
import com.torlavia.stockplus.view.fragment.detail.DetailMemoFragment
import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment
import shared.DetailConclusionFragment
import o.DetailDailyFragment
import shared.DetailForexDailyFragment
import realtime.DetailInfoFragment
import shared.DetailKoreanDailyFragment
import shared.DetailSettings
import shared.DetailTimelyFragment
import app.DetailTraderFragment
import app.FutureMaster
import shared.MethodDispatcher
import app.StockMaster

/**
 * Holds no fields, so its output depends only on the arguments, the stored first-screen preference
 * and, for indices, the dispatched check.
 */
object DetailTabBuilder {

    /**
     * 국내 주식
     */
    fun buildKoreanStockDetailTabList() = mutableListOf<StockDetailGroupTab>().also { list ->
        // 시세 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            // childTabList is assigned after the group is constructed, and the order of add calls
            // here is the order in which the child tabs appear.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                // Only the CHART preference puts the chart first. With CHART the children are
                // [CHART, ORDERBOOK, CONCLUSION, DAILY, TRADER, INVESTOR]; with any other value
                // the first two swap.
                if (DetailSettings.preferences().firstScreenType() == DetailFirstScreenType.CHART) {
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                } else {
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                }
                add(StockDetailChildTab(DetailChildTab.CONCLUSION, DetailConclusionFragment::class.java))
                // Korean stocks use DetailKoreanDailyFragment for DAILY, while the Hugangtong, USA
                // and index builders use DetailDailyFragment.
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailKoreanDailyFragment::class.java))
                // Among these builders, TRADER appears only for Korean stocks, and INVESTOR
                // appears unconditionally only here.
                add(StockDetailChildTab(DetailChildTab.TRADER, DetailTraderFragment::class.java))
                add(StockDetailChildTab(DetailChildTab.INVESTOR, DetailInvestorFragment::class.java))
            }
        })

        // 뉴스/공시 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.NEWS, "뉴스/공시").apply {
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                add(StockDetailChildTab(DetailChildTab.NEWS, DetailNewsParentFragment::class.java))
            }
        })

        // 종목토크탭 그룹
        list.add(getBoardTab())

        // 수익/노트 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.PROFIT, "수익/노트").apply {
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                add(StockDetailChildTab(DetailChildTab.PROFIT, DetailProfitFragment::class.java))
                add(StockDetailChildTab(DetailChildTab.NOTE, DetailMemoFragment::class.java))
            }
        })

        // This group comes last, giving the group order QUOTE, NEWS, COMMUNITY, PROFIT,
        // INFORMATION.
        list.add(StockDetailGroupTab(DetailTabType.INFORMATION, "종목정보").apply {
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                add(StockDetailChildTab(DetailChildTab.DETAIL_INFO, DetailInfoFragment::class.java))
            }
        })

    }

    /**
     * 후강통 주식
     */
    fun buildHugangtongStockDetailTabList() = mutableListOf<StockDetailGroupTab>().also { list ->
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                // This uses the same chart/orderbook ordering rule as the Korean list, but the
                // quote group stops after DAILY with no TRADER or INVESTOR tab. Only the QUOTE and
                // COMMUNITY groups are built.
                if (DetailSettings.preferences().firstScreenType() == DetailFirstScreenType.CHART) {
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                } else {
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                }
                add(StockDetailChildTab(DetailChildTab.CONCLUSION, DetailConclusionFragment::class.java))
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailDailyFragment::class.java))
            }
        })
        // 종목토크탭 그룹
        list.add(getBoardTab())
    }

    /**
     * 미국 주식
     */
    fun buildUsaStockDetailTabList() = mutableListOf<StockDetailGroupTab>().also { list ->
        // 시세 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            // This has the same ordering rule and the same four quote children as the Hugangtong
            // list. The other groups match the Korean list apart from the news group title.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                if (DetailSettings.preferences().firstScreenType() == DetailFirstScreenType.CHART) {
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                } else {
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailOrderbookFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                }
                add(StockDetailChildTab(DetailChildTab.CONCLUSION, DetailConclusionFragment::class.java))
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailDailyFragment::class.java))
            }
        })

        // 뉴스 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.NEWS, "뉴스").apply {
            // The NEWS group reuses the same fragment as the Korean news group, with a different
            // title.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                add(StockDetailChildTab(DetailChildTab.NEWS, DetailNewsParentFragment::class.java))
            }
        })

        // 종목토크탭 그룹
        list.add(getBoardTab())

        // 수익/노트 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.PROFIT, "수익/노트").apply {
            // This matches the Korean PROFIT group: the profit tab comes first and the note tab
            // second.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                add(StockDetailChildTab(DetailChildTab.PROFIT, DetailProfitFragment::class.java))
                add(StockDetailChildTab(DetailChildTab.NOTE, DetailMemoFragment::class.java))
            }
        })

        // The information group is again last, so USA and Korean stocks share the same group
        // order.
        list.add(StockDetailGroupTab(DetailTabType.INFORMATION, "종목정보").apply {
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                add(StockDetailChildTab(DetailChildTab.DETAIL_INFO, DetailInfoFragment::class.java))
            }
        })
    }

    /**
     * 지수
     * @param stockMaster 디테일로 진입한 종목 정보
     */
    fun buildIndexDetailTabList(
        stockMaster: StockMaster,
    ): MutableList<StockDetailGroupTab> = mutableListOf<StockDetailGroupTab>().also { list ->
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            // The index list ignores firstScreenType and has no orderbook tab, so the chart is
            // always at index 0.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                // 가이드 차트 - 항상 맨 처음에 추가함.
                add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))

                // 투자자 탭은 조건을 만족하는 지수에만 추가함.
                if (MethodDispatcher.dispatch(
                        arrayOf<Any>(stockMaster),
                        -304029532,
                        304029534,
                        System.currentTimeMillis().toInt()
                    ) as Boolean
                ) {
                    // The investor tab depends on the dispatch result for this stockMaster, cast
                    // to Boolean. For example, a false result gives [CHART, CONCLUSION, DAILY]
                    // when conclusions are not hidden.
                    add(StockDetailChildTab(DetailChildTab.INVESTOR, DetailInvestorFragment::class.java))
                }

                // 체결 차트
                if (stockMaster.conclusionSetting == null || !stockMaster.conclusionSetting!!.isHidden) {
                    // The conclusion tab is dropped only when a conclusionSetting exists and is
                    // marked hidden; a null setting keeps the tab.
                    add(StockDetailChildTab(DetailChildTab.CONCLUSION, DetailConclusionFragment::class.java))
                }
                // 일별데이터
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailDailyFragment::class.java))
            }
        })

        // 종목토크탭 그룹
        list.add(getBoardTab())
    }

    /**
     * 해외 외환
     */
    fun buildForexDetailTabList() = mutableListOf<StockDetailGroupTab>().also { list ->
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            // The forex children are fixed as chart, daily and timely, with no orderbook or
            // conclusion, and the preference is not read.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                // 가이드 차트 - 항상 맨 처음에 추가함.
                add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                // 일별데이터
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailForexDailyFragment::class.java))
                // 시간별
                add(StockDetailChildTab(DetailChildTab.TIMELY, DetailTimelyFragment::class.java))
            }
        })

        // 종목토크 탭 그룹
        list.add(getBoardTab())
    }

    /**
     * 외환(CRIX > 공용)
     */
    fun buildCrixDetailTabList() = mutableListOf<StockDetailGroupTab>().also { list ->
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                // CRIX follows the same chart/orderbook ordering rule but swaps in its own
                // orderbook fragment. This builder returns only the QUOTE group, with no community
                // tab.
                if (DetailSettings.preferences().firstScreenType() == DetailFirstScreenType.CHART) {
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailCrixOrderbookFragment::class.java))
                } else {
                    add(StockDetailChildTab(DetailChildTab.ORDERBOOK, DetailCrixOrderbookFragment::class.java))
                    add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                }
                // The generic CONCLUSION and DAILY keys map to CRIX trade fragments, so code that
                // looks tabs up by key gets these classes for CRIX.
                add(StockDetailChildTab(DetailChildTab.CONCLUSION, DetailCrixTickTradeFragment::class.java))
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailCrixDailyTradeFragment::class.java))
            }
        })
    }

    /**
     * 선물
     */
    fun buildFutureDetailTabList(
        futureMaster: FutureMaster
    ) = mutableListOf<StockDetailGroupTab>().also { list ->
        // 시세 탭 그룹
        list.add(StockDetailGroupTab(DetailTabType.QUOTE, "시세").apply {
            // The chart is fixed first, and futures have no orderbook tab regardless of the
            // preference.
            childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
                // 가이드 차트 - 항상 맨 처음에 추가함.
                add(StockDetailChildTab(DetailChildTab.CHART, DetailPortraitChartFragment::class.java))
                // COMEX는 체결 탭을 추가하지 않음
                if (futureMaster.productCode != "COMEX") {
                    // For productCode "COMEX" the children are [CHART, DAILY]. Otherwise a KOREA
                    // exchange selects the domestic tick fragment and any other country the
                    // foreign one, giving [CHART, CONCLUSION, DAILY].
                    val tickFragment = when(futureMaster.exchangeCountry()) {
                        ExchangeCountry.KOREA -> DetailFutureTickTradeFragment::class.java
                        else -> DetailFutureTickTradeForeignFragment::class.java
                    }
                    // 체결
                    add(StockDetailChildTab(DetailChildTab.CONCLUSION, tickFragment))
                }
                // 일별데이터
                add(StockDetailChildTab(DetailChildTab.DAILY, DetailFutureDailyTradeFragment::class.java))
            }
        })

        // 종목토크탭 그룹
        list.add(getBoardTab())
    }

    /**
     * discussion(종목토크) 탭 그룹 데이터 생성
     */
    private fun getBoardTab() = StockDetailGroupTab(DetailTabType.COMMUNITY, "#토론").apply {
        // A new group and list are created on every call, so lists returned by different builders
        // never share this object.
        childTabList = mutableListOf<StockDetailChildTab<*>>().apply {
            add(StockDetailChildTab(DetailChildTab.BOARD, DetailStockBoardFragment::class.java))
        }
    }
}
