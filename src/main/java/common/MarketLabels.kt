package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import o.isCompatVectorFromResourcesEnabled

/** Display names of the investor trend markets (the labels o.StateSet gives each market). */
object MarketLabels {
    @JvmStatic
    fun label(market: TradingTrendsInvestorMarket): String = market.isCompatVectorFromResourcesEnabled()

    /** The same name, by the name the market trend rows ask for it. */
    @JvmStatic
    fun of(market: TradingTrendsInvestorMarket): String = label(market)
}
