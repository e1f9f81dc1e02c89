/*
 * Immutable value of a market, a Long timestamp and a text, with plain Java fields and value
 * equality.
 */
package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

data class TradingTrendsInvestorTableFrontItem(
    @JvmField val market: TradingTrendsInvestorMarket,
    @JvmField val timestamp: Long,
    @JvmField val text: String
)
