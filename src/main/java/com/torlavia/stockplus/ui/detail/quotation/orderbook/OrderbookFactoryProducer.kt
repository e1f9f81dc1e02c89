/*
 * Returns a lambda that builds a new OrderbookViewModelFactory on each call.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import common.OrderbookViewModelFactory

internal fun OrderbookFactoryProducer(): () -> OrderbookViewModelFactory {
    return {
        OrderbookViewModelFactory()
    }
}
