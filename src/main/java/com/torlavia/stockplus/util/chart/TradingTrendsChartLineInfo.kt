package com.torlavia.stockplus.util.chart

import androidx.annotation.ColorRes
import com.torlavia.stockplus.R

/**
 * The lines of the trading-trends charts: the dashed zero baseline, the stock (or index) line
 * drawn beside the trends, and the investor, deposit and program lines. A line's values sit in a
 * point's custom value map under [defaultKey]; investor and program lines hold a volume and a
 * price value apart, under [volumeTypeKey] and [priceTypeKey]. Whether the user shows a line is
 * kept under [prefKey].
 */
enum class TradingTrendsChartLineInfo(
    val title: String,
    val defaultKey: String,
    @ColorRes val lineColorId: Int,
    val lineWidthDp: Float,
    private val splitsByUnit: Boolean = false,
    val lineDashIntervalDp: Float = 0f,
) {
    ZERO("기준선", "zero", R.color.gray40, 1f, lineDashIntervalDp = 2f),

    INVESTOR_STOCK("주가", "investor_stock", R.color.gray70, 1.5f),
    DEPOSIT_STOCK("지수", "deposit_stock", R.color.gray70, 1.5f),
    PROGRAM_STOCK("주가", "program_stock", R.color.gray70, 1.5f),

    INDIVIDUAL("개인", "individual", R.color.invest_person, 1.5f, true),
    FOREIGN("외국인", "foreign", R.color.invest_foreign, 1.5f, true),
    INSTITUTION("기관", "institution", R.color.invest_company, 1.5f, true),

    DEPOSIT("고객예탁금", "deposit", R.color.blue60, 1.5f),
    UNCOLLECTED("미수금", "uncollected", R.color.red, 1.5f),
    CREDIT_TRADE_FINANCING("신용융자", "credit_trade_financing", R.color.orange, 1.5f),
    DERIVATIVE_DEPOSIT("파생상품예수금", "derivative_deposit", R.color.purple50, 1.5f),

    PROGRAM_TOTAL("전체", "program_total", R.color.blue60, 1.5f, true),
    PROGRAM_PROFIT("차익", "program_profit", R.color.orange, 1.5f, true),
    PROGRAM_NON_PROFIT("비차익", "program_non_profit", R.color.green, 1.5f, true);

    /** The key of the line's volume values; a line without a volume/price split uses [defaultKey]. */
    val volumeTypeKey: String get() = if (splitsByUnit) "${defaultKey}_volume" else defaultKey

    /** The key of the line's price values; a line without a volume/price split uses [defaultKey]. */
    val priceTypeKey: String get() = if (splitsByUnit) "${defaultKey}_price" else defaultKey

    /** The preference key of whether the line is shown. */
    val prefKey: String get() = "trading_trends_chart_line_$defaultKey"

    companion object {
        /** Individual, foreign and institution, in that order. */
        @JvmStatic
        fun investorInfos(): List<TradingTrendsChartLineInfo> = listOf(INDIVIDUAL, FOREIGN, INSTITUTION)

        @JvmStatic
        fun investorLines(): List<TradingTrendsChartLineInfo> = investorInfos()

        /** Deposit, uncollected amount, credit financing and derivative deposit, in that order. */
        @JvmStatic
        fun depositInfos(): List<TradingTrendsChartLineInfo> =
            listOf(DEPOSIT, UNCOLLECTED, CREDIT_TRADE_FINANCING, DERIVATIVE_DEPOSIT)

        /** The deposit chart's lines. */
        @JvmStatic
        fun pointLines(): List<TradingTrendsChartLineInfo> = depositInfos()

        /** Total, arbitrage (profit) and non-arbitrage, in that order. */
        @JvmStatic
        fun programInfos(): List<TradingTrendsChartLineInfo> = listOf(PROGRAM_TOTAL, PROGRAM_PROFIT, PROGRAM_NON_PROFIT)

        @JvmStatic
        fun programLines(): List<TradingTrendsChartLineInfo> = programInfos()
    }
}
