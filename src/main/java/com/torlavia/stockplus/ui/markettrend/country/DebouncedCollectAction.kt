/*
 * Collects the trading-trends type flow with debounce, so only a value left unchanged for
 * timeoutMillis reaches a new TradingTrendsCollector bound to the fragment.
 */
package com.torlavia.stockplus.ui.markettrend.country

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class DebouncedCollectAction(private val flow: Flow<MarketTrendCountryListItem.TradingTrends.Type?>,
private val timeoutMillis: Long,
private val fragment: MarketTrendCountryFragment
)
{

    suspend fun invoke() {
        flow.debounce(timeoutMillis).collect() {
            TradingTrendsCollector(fragment).emit(it)
        }
    }

}
