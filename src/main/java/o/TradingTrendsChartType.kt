/*
 * Describes each kind of trading-trends chart: a point index, a single stock, an investor market
 * or a program market. Each one supplies the unit text for quantity and amount axes, a title
 * label, the set of chart lines, a level and an optional extra line. Callers choose a variant,
 * then read everything through the interface methods. There is no shared state. Stock's companion
 * also holds the divisors that match the amount units.
 */
package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.util.chart.TradingTrendsChartLineInfo

sealed interface TradingTrendsChartType {

    data object Point : TradingTrendsChartType {
        override fun unit(): String = "(포인트)"
        /**
         * Unlike the other variants, the large case returns a market label here rather than a
         * money unit.
         */
        override fun amountUnit(isLarge: Boolean): String = if (isLarge) {
            "(코스피)"
        } else {
            "(포인트)"
        }
        override fun label(): String = "코스피"

        /**
         * Ignores hasIndicator, so this line is returned even when an indicator is present.
         */
        override fun lineInfo(hasIndicator: Boolean): TradingTrendsChartLineInfo? = TradingTrendsChartLineInfo.DEPOSIT_STOCK

        override fun lines(): List<TradingTrendsChartLineInfo> = TradingTrendsChartLineInfo.pointLines()
        override fun level(): Int = 2
    }

    data class Stock(val info: TradingTrendsStockInfo) : TradingTrendsChartType {

        /**
         * The stock name is used only when isThousandUnit is set and the name is non-null; every
         * other case falls back to the generic label.
         */
        override fun label(): String = if (info.isThousandUnit) info.name ?: "주가" else "주가"
        override fun unit(): String = if (info.isThousandUnit) "(천주)" else "(주)"

        override fun lineInfo(hasIndicator: Boolean): TradingTrendsChartLineInfo? = if (hasIndicator) null else TradingTrendsChartLineInfo.INVESTOR_STOCK

        override fun lines(): List<TradingTrendsChartLineInfo> = TradingTrendsChartLineInfo.investorLines()
        /**
         * A missing level becomes 0, while the other variants use a fixed 2.
         */
        override fun level(): Int = info.level?.toInt() ?: 0
        override fun amountUnit(isLarge: Boolean): String = if (isLarge) {
            "(억원)"
        } else {
            "(백만원)"
        }

        /** The stock, by the name the chart repository reads it. */
        val unitInfo: TradingTrendsStockInfo get() = info

        companion object {
            /**
             * The same isLarge flag that picks "(억원)" or "(백만원)" in amountUnit picks the divisor
             * here, e.g. 250,000,000 with isLarge gives 2.5.
             */
            @JvmStatic
            fun scale(isLarge: Boolean): Double = if (isLarge) 100_000_000.0 else 1_000_000.0

            /** What the stock chart's prices are divided by (the same scale for oversea stocks). */
            @JvmStatic
            fun priceScale(isOverseaStock: Boolean): Double = scale(false)
        }
    }

    data class TradingTrendsChartTypeInvestor(val raw: TradingTrendsInvestorMarket) : TradingTrendsChartType {
        /** The market, by the name the chart repository reads it. */
        val market: TradingTrendsInvestorMarket get() = raw

        /**
         * Only KOSDAQ gets its own label, so KOSPI and every futures or options market share the
         * KOSPI label.
         */
        override fun label(): String = when (raw) {
            TradingTrendsInvestorMarket.KOSDAQ -> "코스닥"
            else -> "코스피"
        }

        override fun lineInfo(hasIndicator: Boolean): TradingTrendsChartLineInfo? = if (hasIndicator) null else TradingTrendsChartLineInfo.INVESTOR_STOCK

        override fun lines(): List<TradingTrendsChartLineInfo> = TradingTrendsChartLineInfo.investorLines()
        override fun level(): Int = 2
        override fun amountUnit(isLarge: Boolean): String = if (isLarge) {
            "(억원)"
        } else {
            "(백만원)"
        }
        /**
         * With no else branch, a new TradingTrendsInvestorMarket constant stops compilation until
         * it is listed here.
         */
        override fun unit(): String = when (raw) {
            TradingTrendsInvestorMarket.KOSPI, TradingTrendsInvestorMarket.KOSDAQ -> "(천주)"
            TradingTrendsInvestorMarket.KOSPI_200_FUTURE, TradingTrendsInvestorMarket.KOSPI_200_CALL_OPTION,
            TradingTrendsInvestorMarket.KOSPI_200_PUT_OPTION, TradingTrendsInvestorMarket.KOSPI_200_MINI_FUTURE,
            TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION, TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION,
            TradingTrendsInvestorMarket.STOCK_FUTURE -> "(계약)"
        }
    }

    data class TradingTrendsChartTypeProgram(val raw: TradingTrendsProgramMarket) : TradingTrendsChartType {
        override fun unit(): String = "(천주)"
        override fun label(): String = raw.marketLabel()
        override fun amountUnit(isLarge: Boolean): String = if (isLarge) {
            "(억원)"
        } else {
            "(백만원)"
        }

        /**
         * Returns no extra line whenever an indicator is shown, the same as the Stock and investor
         * variants.
         */
        override fun lineInfo(hasIndicator: Boolean): TradingTrendsChartLineInfo? = if (hasIndicator) null else TradingTrendsChartLineInfo.PROGRAM_STOCK

        override fun lines(): List<TradingTrendsChartLineInfo> = TradingTrendsChartLineInfo.programLines()
        override fun level(): Int = 2
    }

    fun unit(): String
    fun label(): String
    fun lines(): List<TradingTrendsChartLineInfo>
    fun level(): Int
    /**
     * May be null. Implementations return null when hasIndicator is true, except Point.
     */
    fun lineInfo(hasIndicator: Boolean): TradingTrendsChartLineInfo?
    fun amountUnit(isLarge: Boolean): String
}
