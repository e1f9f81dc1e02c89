/*
 * Applies an orderbook snapshot to the fragment, either at once or deferred through the main
 * handler.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel
import common.MainHandler

/** 지연 처리가 필요하면 메인 핸들러로 넘기고, 아니면 바로 호가를 갱신한다. */
private class OrderbookRefresh(
  private val factory: OrderbookViewModel.Snapshot,
  private val fragment: DetailOrderbookFragment,
) : Runnable {
  override fun run() {
    when {
      // A delayed snapshot goes through DelayedOrderbookRefresh, which also calls prepareOrderbook
      // before the update.
      factory.delayed -> MainHandler.handler.post(DelayedOrderbookRefresh(fragment, factory))
      else -> fragment.updateOrderbook(factory.price, factory.quantity, factory.time)
    }
  }
}
