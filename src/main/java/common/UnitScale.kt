package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/**
 * The divisor of an investor market's net volumes on the trading-trend charts, matching the unit
 * the chart shows for it (o.TradingTrendsChartType.unit()): thousands of shares for the stock
 * markets, single contracts for futures and options.
 */
object UnitScale {
    @JvmStatic
    fun scaleOf(market: TradingTrendsInvestorMarket): Double = when (market) {
        TradingTrendsInvestorMarket.KOSPI, TradingTrendsInvestorMarket.KOSDAQ -> 1000.0
        else -> 1.0
    }
}
