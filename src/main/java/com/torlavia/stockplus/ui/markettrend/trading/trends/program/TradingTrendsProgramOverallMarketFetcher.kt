/*
 * Asks the view model's repository for the chart data of the one market given at construction,
 * each time the instance is invoked.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import kotlinx.coroutines.CoroutineScope

/**
 * 시장별 데이터 요청
 */
private data class TradingTrendsProgramOverallMarketFetcher(
    private val viewModel: TradingTrendsProgramOverallViewModel,
    private val market: TradingTrendsProgramMarket
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The result comes back as Any?, so the caller must check or cast it before use.
        return viewModel.getRepository().getChartData(market, false)
    }
}
