/*
 * Debounces orderbook quotes by timeoutMillis and passes each one that settles to TickerCollector
 * for the fragment's orderbook.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import common.OrderbookQuote

suspend fun OrderbookLifecycleFlowCollector(
    flow: SharedFlow<OrderbookQuote>,
    timeoutMillis: Long,
    fragment: DetailCrixOrderbookFragment,
) {
    flow
        .debounce(timeoutMillis = timeoutMillis)
        .collect(TickerCollector(fragment = fragment))
}
