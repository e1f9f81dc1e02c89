/*
 * Collects orderbook metrics from a flow and pushes each one into the fragment's simple-trade
 * input.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel
import kotlinx.coroutines.flow.FlowCollector

/** 간편거래 입력값(수량 또는 가격)을 받은 값으로 바꾼다. */
class MetricCollector(private val fragment: DetailOrderbookFragment) :
    FlowCollector<OrderbookViewModel.Metric> {
  override suspend fun emit(value: OrderbookViewModel.Metric) {
    // Quantity is converted to Long before setQuantity, Price is passed unchanged, and any other
    // metric kind is ignored.
    when (value) {
      is OrderbookViewModel.Metric.Quantity -> fragment.simpleTradeLauncher.tradeInput.setQuantity(value.quantity.toLong())
      is OrderbookViewModel.Metric.Price -> fragment.simpleTradeLauncher.tradeInput.setPrice(value.price)
      else -> Unit
    }
  }
}
