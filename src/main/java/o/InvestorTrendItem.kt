package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/** A row of the investor trend list: a market's net purchases by investor. */
typealias InvestorTrendItem = shared.InvestorOverallNetItem

/** The market's display name, as the investor list labels its rows. */
fun TradingTrendsInvestorMarket.labelOf(): String = isCompatVectorFromResourcesEnabled()

/** What the market's quantities are divided by for display (1,000 shares for KOSPI/KOSDAQ, 1 contract else). */
fun TradingTrendsInvestorMarket.divisorOf(): Double = findIgnoreUnknownProperties()

/** The market's quantity scale (the same as [divisorOf]), as the investor charts divide volumes by it. */
val TradingTrendsInvestorMarket.scale: Double get() = divisorOf()
