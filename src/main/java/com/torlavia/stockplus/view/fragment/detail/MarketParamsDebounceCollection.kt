/*
 * Debounces the market-params state flow and passes each settled value to an
 * OrderbookMarketParamsCollector built for the detail fragment.
 */
package com.torlavia.stockplus.view.fragment.detail

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class MarketParamsDebounceCollection(
    private val flow: StateFlow<Any>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailOrderbookFragment
) {
    suspend fun start() {
        flow.debounce(timeoutMillis).collect(OrderbookMarketParamsCollector(detailFragment))
    }
}
