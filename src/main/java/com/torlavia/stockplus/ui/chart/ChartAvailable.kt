package com.torlavia.stockplus.ui.chart

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import fcl.garnetec.setting.FenvoZaData
import common.AssetMaster as ChartItem
import com.torlavia.stockplus.core.model.master.AssetType
import app.FutureMaster as FutureItem
import app.StockMaster as StockItem
import common.StockInfo

/**
 * Common constants and utilities for chart availability checks
 */
interface ChartAvailable {
    // 각각 설정마다 갖는 Key 값

    enum class SettingType(val key: String, val tag: String) {
        ChartAnalysis(
            key = "ChartAnalysisVisibilityKey",
            tag = "CommonStockChart"
        ),
        KoreaStock(
            key = "DetailActivity",
            tag = "CommonStockChart"
        ),
        ForeignStock(
            key = "StockPlusForeignStockVisibilityKey",
            tag = "CommonStockChart"
        ),
        Index(
            key = "StockPlusIndexVisibilityKey",
            tag = "CommonStockChart"
        ),
        Forex(
            key = "StockPlusForexVisibilityKey",
            tag = "CommonStockChart"
        ),
        Crix(
            key = "StockPlusCrixVisibilityKey",
            tag = "CommonStockChart"
        ),
        Future(
            key = "StockPlusFutureVisibilityKey",
            tag = "CommonStockChart"
        );

        /**
         * Index 0 keeps the bare key, so the first chart shares the plain key. Later charts get a
         * suffix; for example, KoreaStock with index 2 gives "DetailActivity_2".
         */
        fun getKey(index: Int): String {
            return if (index == 0) {
                key
            } else {
                "${key}_$index"
            }
        }

        /**
         * Uses the same suffix rule as getKey: index 0 gives the bare tag, and other indexes give
         * "tag_index".
         */
        fun getTag(index: Int): String {
            return if (index == 0) {
                tag
            } else {
                "${tag}_$index"
            }
        }

        companion object {

            /** The setting of a chart shown without an asset of its own: the chart-analysis one. */
            @JvmStatic
            fun getDefault(): SettingType = ChartAnalysis

            @JvmStatic
            fun fromMaster(item: ChartItem): SettingType {
                return when (item) {
                    is StockItem -> {
                        // A StockItem flagged isIndex is treated as an index and never as a Korea
                        // or foreign stock.
                        if (!item.isIndex) {
                            when (ExchangeCountry.KOREA == item.exchangeCountryType) {
                                true -> KoreaStock
                                else -> ForeignStock
                            }
                        } else {
                            Index
                        }
                    }

                    is CrixMaster -> Crix
                    is FutureItem -> Future
                    else -> if (item.assetType == AssetType.Forex) Forex else Index
                }
            }

            @JvmStatic
            fun fromChartAnalysis(): SettingType = ChartAnalysis

            /**
             * ChartAnalysis is left out, so only the per-item setting types are listed here.
             */
            fun visibleTypes(): List<SettingType> {
                return listOf(
                    KoreaStock,
                    ForeignStock,
                    Index,
                    Forex,
                    Crix,
                    Future
                )
            }
        }
    }

    class FenvoZaUpdatedEvent(val setting: FenvoZaData? = null)

    /**
     * All checks below take the item's runtime type into account. A halted StockItem fails both
     * isRegularChart and isStandardChart.
     */
    companion object ChartAvailability {

        /**
         * 차트분석 아이콘 리스트
         */
        val chartAnalysisIcons =
            listOf(
                R.drawable.ic24_l_chartanalysis_screen_1,
                R.drawable.ic24_l_chartanalysis_screen_2,
                R.drawable.ic24_l_chartanalysis_screen_3,
                R.drawable.ic24_l_chartanalysis_screen_4
            )

        /**
         * Alternative chart analysis icons list
         */
        val chartAnalysisIconsAlt =
            listOf(
                R.drawable.ic24_l_chartanalysis_screen_1,
                R.drawable.ic24_l_chartanalysis_screen_5,
                R.drawable.ic24_l_chartanalysis_screen_6,
                R.drawable.ic24_l_chartanalysis_screen_4
            )

        /** The chart-count (screen split) icons of a portrait chart screen, for 1 to 4 charts. */
        fun portraitChartCountIcons(): List<Int> = chartAnalysisIcons

        /** The chart-count (screen split) icons of a landscape chart screen, for 1 to 4 charts. */
        fun landscapeChartCountIcons(): List<Int> = chartAnalysisIconsAlt

        /**
         * 차트 주기 순서대로 배열
         */
        val periodCodes = arrayOf(6, 0, 7, 8, 1, 2, 3, 4, 5)

        /** The chart types a detail chart offers, in period order. */
        fun availableTypes(): List<Int> = periodCodes.toList()

        /** The chart types the landscape chart offers (the same list). */
        fun chartTypes(): List<Int> = availableTypes()

        /**
         * 일반형 차트 지원 여부 확인
         */
        fun isRegularChart(item: ChartItem): Boolean =
            when (item) {
                is StockItem -> !item.isTradingSuspended
                is FutureItem -> false // 해외선물 지원않함
                else -> item.assetType != AssetType.Forex // 외환(환율) 지원않함
            }

        /**
         * 기본형 차트 지원 여부 확인
         */
        fun isStandardChart(item: ChartItem): Boolean =
            when (item) {
                is StockItem -> !item.isTradingSuspended
                // 해외선물은 COMEX 지원않함
                is FutureItem -> item.market != "COMEX"
                else -> item.assetType != AssetType.Forex // 외환(환율) 지원않함
            }

        /**
         *  주식 타입 여부 확인
         */
        fun isStock(item: ChartItem): Boolean {
            return when (item) {
                is StockItem -> true
                else -> false
            }
        }

        /**
         *   한국 주식 or 중국 홍콩/상해 주식 여부 확인
         */
        fun isKoreanOrChineseStock(item: ChartItem): Boolean {
            return when (item) {
                is StockItem -> item.exchangeCountryType.let { ExchangeCountry.KOREA == it || ExchangeCountry.HONGKONG == it || ExchangeCountry.SHANGHAI == it }
                else -> false
            }
        }

        /**
         *   CRIX 타입 여부 확인
         */
        fun isCrix(item: ChartItem) : Boolean {
         return when (item) {
             is CrixMaster -> true
             else -> false
         }
        }

        /**
         * 주식 차트 인지 여부 확인
         */
        fun isStockChart(item: ChartItem): Boolean =
            when (item) {
                is StockItem -> true
                else -> false
            }

        /**
         * @param a 종목 1
         * @param b 종목 2
         * @return a 와 b가 서로 다른 종목 형태인지
         * @see isRegularChart
         * @see isStandardChart
         * @see isStockChart
         * @see isKoreanOrChineseStock
         */
        fun isDifferentChartKind(a: ChartItem, b: ChartItem) = isRegularChart(a) != isRegularChart(b)
                || isStandardChart(a) != isStandardChart(b)
                || isStockChart(a) != isStockChart(b)
                || isKoreanOrChineseStock(a) != isKoreanOrChineseStock(b)
                || isCrix(a) != isCrix(b)
                || (isStockChart(a) != isStockChart(b))

        /**
         * 현재 차트주기가 아이템의 주기 변환 가능여부를 확인
         */
        fun fallbackChart(item: ChartItem, chartType: Int, interval: Int): Pair<Int, Int>? =
            if (isRegularChart(item)) {
                // Each elvis stage yields a fallback as (chartType, interval), or null to pass to
                // the next stage. Going by unsupportedChartMessage, 10 is tick, 11 minute, 12 day
                // and 15 year charts. If no stage matches, the result is null and the current
                // chart is kept.
                if (chartType == 10) {
                    when (interval) {
                        0 -> 12 to 1
                        // A 15-tick interval is kept for StockItem and reset to 1 tick for other
                        // items.
                        15 -> when (item is StockItem) {
                            true -> null
                            else -> 10 to 1
                        }
                        else -> null
                    }
                } else {
                    null
                }
            } else {
                // Items without tick support are sent to a daily chart whatever the interval. For
                // example, a ForexItem on chartType 10 returns 12 to 1.
                if (chartType == 10) {
                    12 to 1
                } else {
                    null
                }
            } ?: if (isStandardChart(item)) {
                if (chartType == 11) {
                    when (interval) {
                        0 -> 12 to 1
                        // A 45-minute interval stays for Korean, Hong Kong and Shanghai stocks and
                        // drops to 1 minute for everything else.
                        45 -> when (isKoreanOrChineseStock(item)) {
                            true -> null
                            false -> 11 to 1
                        }
                        // A 240-minute interval stays only for CrixMaster items.
                        240 -> when (item is CrixMaster) {
                            true -> null
                            false -> 11 to 1
                        }
                        else -> null
                    }
                } else {
                    null
                }
            } else {
                // Items without minute support, such as a ForexItem, a COMEX FutureItem or a
                // halted stock, go to a daily chart.
                if (chartType == 11) {
                    12 to 1
                } else {
                    null
                }
            } ?: if (chartType == 15) {
                when (item is StockItem){
                    true -> null
                    false -> 12 to 1
                }
            } else {
                null
            }

        /**
         * Toggle checks for the chart toolbar. They follow fallbackChart's rules for chart items;
         * a plain StockInfo (code and symbol only) counts as a stock with every period.
         */
        fun supportsTick(item: Any): Boolean = item !is ChartItem || isRegularChart(item)

        fun supports15Tick(item: Any): Boolean =
            supportsTick(item) && (item is StockItem || item is StockInfo)

        fun supportsMinute(item: Any): Boolean = item !is ChartItem || isStandardChart(item)

        fun supports45Minute(item: Any): Boolean =
            supportsMinute(item) && (item !is ChartItem || isKoreanOrChineseStock(item))

        fun supports240Minute(item: Any): Boolean = supportsMinute(item) && item is CrixMaster

        fun supportsYear(item: Any): Boolean = item is StockItem || item is StockInfo

        /** a 와 b의 차트 주기 토글 구성이 서로 다른지 */
        fun hasDifferentToggles(a: Any, b: Any): Boolean =
            listOf(::supportsTick, ::supports15Tick, ::supportsMinute, ::supports45Minute,
                ::supports240Minute, ::supportsYear).any { it(a) != it(b) }

        /**
         * 아이템의 지원하지 않는 차트 안내문구 표시
         */
        fun unsupportedChartMessage(item: ChartItem, chartType: Int, value: Int): String {
            // When the whole chart type is unsupported, the value is left out of the message. A
            // halted stock on chartType 10 reads "틱", while a value of 45 on chartType 11 reads
            // "45분". These blank cases match the false branches of isRegularChart and
            // isStandardChart.
            val period = when (chartType) {
                10 -> (if (item is StockItem && item.isTradingSuspended) "" else (if (item.assetType == AssetType.Forex || item is FutureItem) "" else value)).toString() + "틱"
                11 -> (if (item is StockItem && item.isTradingSuspended) "" else (if (item.assetType == AssetType.Forex || (item is FutureItem && item.market == "COMEX")) "" else value)).toString() + "분"
                12 -> "일"
                13 -> "주"
                14 -> "월"
                15 -> "년"
                else -> "INVALID_CHART_TYPE"
            }
            return "이 종목은 $period 차트가 지원되지 않습니다."
        }
    }
    /**
     * Portrait and Landscape are the only two orientations, so a when expression over this enum
     * covers every case with these two branches.
     */
    enum class Orientation {
        Portrait, Landscape
    }
}
