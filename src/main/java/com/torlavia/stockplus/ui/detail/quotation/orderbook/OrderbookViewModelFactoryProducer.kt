/*
 * Produces OrderbookViewModelFactory instances as a no-argument function that is visible only
 * within this file.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import common.OrderbookViewModelFactory

/** 호출될 때마다 새 인스턴스를 만든다. */
private object OrderbookViewModelFactoryProducer : () -> OrderbookViewModelFactory {

    override fun invoke(): OrderbookViewModelFactory = OrderbookViewModelFactory()
}
