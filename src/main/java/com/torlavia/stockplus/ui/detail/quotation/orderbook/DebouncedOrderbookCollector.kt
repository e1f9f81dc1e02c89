/*
 * Debounces the shared realtime orderbook stream, so a burst of items yields only its last one,
 * then feeds each remaining item to an OrderbookItemCollector for targetHost.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import common.RealtimeOrderbookItem
import kotlinx.coroutines.flow.debounce

internal suspend fun DetailCrixOrderbookFragment.debouncedOrderbookCollector(
    sharedFlow: kotlinx.coroutines.flow.SharedFlow<RealtimeOrderbookItem>,
    debouncePeriod: Long,
    targetHost: DetailCrixOrderbookFragment,
) {
    val debounced = sharedFlow.debounce(debouncePeriod)
    debounced.collect(OrderbookItemCollector(targetHost))
}
