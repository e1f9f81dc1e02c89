/*
 * Returns fetchSummary's result for the market with a null second argument, exactly as
 * loadIconSummary does.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket

internal suspend fun TradingTrendsProgramTableViewModel.loadMarketSummary(
    market: TradingTrendsProgramMarket
) = fetchSummary(market, null)
