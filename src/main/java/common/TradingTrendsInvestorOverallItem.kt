/*
 * Holds one market's investor trading-trend figures, with a value and a volume for each of
 * individual, institutional and foreign investors.
 */
package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

data class TradingTrendsInvestorOverallItem(
    val market: TradingTrendsInvestorMarket,
    val individual: Double,
    val individualVolume: Double,
    val institution: Double,
    val institutionVolume: Double,
    val foreigner: Double,
    val foreignerVolume: Double
)
