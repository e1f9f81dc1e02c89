/*
 * Reloads the investor chart for one market: it resets market state, fetches, then either flags an
 * error on overall state or stores the chart with selection cleared.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun loadInvestorOverall(
    viewModel: TradingTrendsInvestorOverallViewModel,
    market: TradingTrendsInvestorMarket
) {
    coroutineScope {
        // Start from a fresh market state, keeping only the loading flag
        viewModel.marketStateFlow.update { TradingTrendsInvestorOverallViewModel.MarketState(it.loading) }
        val deferredMarket = async { fetchInvestorMarket(viewModel, market) }
        // With a single deferred, awaitAll only waits for it, so the await below returns the
        // finished result.
        awaitAll(deferredMarket).let {
            val marketItem = deferredMarket.await()
            // A null result ends the load, leaving market state reset.
            if (marketItem == null) {
                viewModel.overallStateFlow.update { it.copy(loading = false, error = true) }
                return@coroutineScope
            }
            // empty is true when the chart has no items.
            viewModel.marketStateFlow.update { it.copy(item = marketItem, selectedItem = null, chartData = null, empty = marketItem.items.isEmpty()) }
        }
    }
}
