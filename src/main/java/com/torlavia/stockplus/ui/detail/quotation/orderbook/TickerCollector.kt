/*
 * Stores each orderbook quote for the matching market in the orderbook view model, then refreshes
 * with true.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import kotlinx.coroutines.flow.FlowCollector
import common.OrderbookQuote

fun TickerCollector(
    fragment: DetailCrixOrderbookFragment,
): FlowCollector<OrderbookQuote> {
    return FlowCollector { value ->
        val orderViewModel =
            fragment.orderbookViewModel
        if (value.marketCode == orderViewModel.marketCode) {
            // The quote is stored before the refresh so that the refresh sees it.
            orderViewModel.orderbook = value
            orderViewModel.refreshOrderbook(true)
        }
    }
}
