/*
 * Returns fetchItems' result for the market with a null second argument, where refreshTrends
 * passes a data stamp.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket

internal suspend fun TradingTrendsProgramTableViewModel.loadItems(
    market: TradingTrendsProgramMarket
) = fetchItems(market, null)
