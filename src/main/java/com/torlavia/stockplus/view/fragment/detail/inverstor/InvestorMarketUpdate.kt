/*
 * Loads the investor trading-trends series for one market once, then either stores it in the view
 * model's chart state or flags the header as an error. Domestic markets are fetched only for the
 * two codes mapped to KOSPI and KOSDAQ, and other markets go through fetchDefault.
 */
package com.torlavia.stockplus.view.fragment.detail.inverstor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import kotlinx.coroutines.CoroutineScope
import o.MarketInfo

class InvestorMarketUpdate(
    private val model: InvestorViewModel,
    private val marketInfo: MarketInfo,
    private val screenId: String
) {
    suspend fun run(scope: CoroutineScope) {
        // runCatching turns a thrown fetch into null, so a failure and an unmatched domestic code
        // both end in the error branch below.
        val data = runCatching {
            if (marketInfo.isDomestic) {
                when (marketInfo.companyCode) {
                    "KRD020020008" -> model.tradingRepo.fetch(
                        TradingTrendsInvestorMarket.KOSPI,
                        null,
                        screenId
                    )

                    "KRD020040006" -> model.tradingRepo.fetch(
                        TradingTrendsInvestorMarket.KOSDAQ,
                        null,
                        screenId
                    )

                    else -> null
                }
            } else {
                model.tradingRepo.fetchDefault(marketInfo, null, screenId)
            }
        }.getOrNull()

        if (data == null) {
            model.headerState.value = model.headerState.value.copy(isError = true)
        } else {
            // Clears the realtime index and investor values, so the chart holds only the new
            // series until fresh ticks arrive.
            model.chartState.value = model.chartState.value.copy(trends = data, index = null, investor = null)
        }
    }
}
