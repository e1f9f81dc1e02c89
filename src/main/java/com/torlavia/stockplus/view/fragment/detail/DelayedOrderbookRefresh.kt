/*
 * OrderbookRefresh posts this Runnable through MainHandler so that a delayed snapshot is applied
 * to the fragment later.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel

private class DelayedOrderbookRefresh(
  private val fragment: DetailOrderbookFragment,
  private val factory: OrderbookViewModel.Snapshot,
) : Runnable {
  override fun run() {
    // prepareOrderbook runs before the snapshot values are applied.
    fragment.prepareOrderbook()
    fragment.updateOrderbook(factory.price, factory.quantity, factory.time)
  }
}
