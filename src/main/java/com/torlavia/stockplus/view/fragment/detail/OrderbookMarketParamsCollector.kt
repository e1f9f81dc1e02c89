/*
 * Pushes each market-params value onto the orderbook fragment: it submits the item list to the
 * adapter, then sets the price, volume, rate and change text, and colors the price and rate by
 * their change values.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.core.content.ContextCompat
import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel
import kotlinx.coroutines.flow.FlowCollector
import realtime.ChangeColorMapper as ChangeColorRes

class OrderbookMarketParamsCollector(private val fragment: DetailOrderbookFragment) :
    FlowCollector<OrderbookViewModel.MarketParams> {
    override suspend fun emit(value: OrderbookViewModel.MarketParams) {
        // OrderbookDiffRunnable gets the same value and fragment as this call.
        fragment.adapter.submitList(value.items, OrderbookDiffRunnable(value, fragment))
        fragment.binding.priceView.text = value.priceText
        fragment.binding.priceView.setTextColor(
            value.priceChange?.let { ContextCompat.getColor(fragment.requireContext(), ChangeColorRes.colorRes(it)) } ?: 0
        )
        fragment.binding.volumeView.text = value.volumeText
        fragment.binding.rateView.text = value.rateText
        fragment.binding.rateView.setTextColor(
            value.rateChange?.let { ContextCompat.getColor(fragment.requireContext(), ChangeColorRes.colorRes(it)) } ?: 0
        )
        fragment.binding.changeView.text = value.changeText
    }
}
