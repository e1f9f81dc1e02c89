/*
 * Collects ticker quotes through debounce, so only a quote followed by timeoutMillis of quiet
 * reaches OrderbookCollector.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import common.TickerQuote

suspend fun OrderbookDebounceCollector(
    flow: SharedFlow<TickerQuote>,
    timeoutMillis: Long,
    fragment: DetailCrixOrderbookFragment,
) {
    flow
        .debounce(timeoutMillis = timeoutMillis)
        .collect(OrderbookCollector(fragment = fragment))
}
