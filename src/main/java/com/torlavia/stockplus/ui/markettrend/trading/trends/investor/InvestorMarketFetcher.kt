/*
 * Fetches one market's investor chart through the view model's repository, passing false as the
 * second argument.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

internal suspend fun fetchInvestorMarket(viewModel: TradingTrendsInvestorOverallViewModel, market: TradingTrendsInvestorMarket) =
    viewModel.investorRepository.fetchChart(market, false)
