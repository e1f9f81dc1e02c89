/*
 * Turns the selected trading-trends type into the fragment's real-time subscription codes. Every
 * call sends investor codes for both KOSPI and KOSDAQ. A program code is added only for the two
 * program types.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketCode
import com.torlavia.stockplus.core.model.quotation.trading.trends.programMarketCode
import kotlinx.coroutines.flow.FlowCollector

class TradingTrendsCollector(private val fragment: MarketTrendCountryFragment) :
    FlowCollector<MarketTrendCountryListItem.TradingTrends.Type?> {

    override suspend fun emit(value: MarketTrendCountryListItem.TradingTrends.Type?) {
        val investorMarkets = mutableListOf(
            TradingTrendsInvestorMarket.KOSPI.investorMarketCode,
            TradingTrendsInvestorMarket.KOSDAQ.investorMarketCode
        )
        // Starts empty, so a null or non-program type leaves the program list empty.
        val programMarkets = mutableListOf<String>()

        // For example, ProgramKosdaq yields investor codes [KOSPI, KOSDAQ] and program codes
        // [KOSDAQ].
        when (value) {
            MarketTrendCountryListItem.TradingTrends.Type.ProgramKospi -> {
                programMarkets.add(TradingTrendsProgramMarket.KOSPI.programMarketCode)
            }

            MarketTrendCountryListItem.TradingTrends.Type.ProgramKosdaq -> {
                programMarkets.add(TradingTrendsProgramMarket.KOSDAQ.programMarketCode)
            }

            else -> {}
        }

        // Both setters run on every emission, including when the program list is empty.
        fragment.realTimeSubscription.setInvestorCodes(investorMarkets)
        fragment.realTimeSubscription.setProgramCodes(programMarkets)
    }

}
