package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/** One row of the investor trading table: the market it belongs to and its place in the table. */
data class TradingTrendsInvestorRow(
    val market: TradingTrendsInvestorMarket,
    val position: Int,
)
