/*
 * Builds a collector that copies each ticker quote into the fragment's orderbook, left info and
 * right info view models, in that order. Each view model block first matches the quote's
 * marketCode, so a quote for another market only reaches the two priceTracker calls. The orderbook
 * gets refreshOrderbook(false) only when a stored price changed or its tracker returns non-null.
 * The right block's work runs in a coroutine on that view model's viewModelScope.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.viewModelScope
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import o.NumberFormatter as NumberFormatUtil
import common.Quote
import common.TickerQuote

fun OrderbookCollector(fragment: DetailCrixOrderbookFragment): FlowCollector<TickerQuote> {
    return FlowCollector { value ->
        val orderViewModel =
            fragment.orderbookViewModel
        if (value.marketCode == orderViewModel.marketCode) {
            // Five prices are saved before being overwritten so that an unchanged quote causes no
            // refresh; currentPrice is also taken from tradePrice.
            val oldLeft = orderViewModel.tradePrice
            val oldRight = orderViewModel.prevClosingPrice
            val oldRate = orderViewModel.currentPrice
            val oldPrice = orderViewModel.highPrice
            val oldUnit = orderViewModel.lowPrice
            orderViewModel.tradePrice = value.tradePrice
            orderViewModel.prevClosingPrice = value.prevClosingPrice
            orderViewModel.currentPrice = value.tradePrice
            orderViewModel.highPrice = value.highPrice
            orderViewModel.lowPrice = value.lowPrice
            if (oldLeft != orderViewModel.tradePrice ||
                oldRight != orderViewModel.prevClosingPrice ||
                oldRate != orderViewModel.currentPrice || oldPrice != orderViewModel.highPrice || oldUnit != orderViewModel.lowPrice) {
                orderViewModel.refreshOrderbook(false)
            }
        }
        // This runs for every quote whatever its market, and a non-null track result refreshes
        // again.
        orderViewModel
            .priceTracker?.track(value as Quote)?.let {
                orderViewModel.refreshOrderbook(false)
            }
        val leftViewModel =
            fragment.leftInfoViewModel
        if (value.marketCode == leftViewModel.marketCode) {
            leftViewModel.prevClosingPrice = value.prevClosingPrice
            val close = value.sellVolume
            val price = value.buyVolume
            // 체결강도 = 매수량 / 매도량, 최대 5배(500%)까지
            var strength = 0.0
            // Example: buyVolume 300, sellVolume 200 gives 1.5, shown from 150.0. A zero
            // sellVolume gives the 5.0 cap (500), while a zero buyVolume or strengthUnavailable
            // gives 0.
            if (!value.strengthUnavailable && price != 0.0) {
                strength = 5.0
                if (close != 0.0) {
                    strength = min(5.0, price / close)
                }
            }
            val percentage = strength.times(100)
            leftViewModel.strengthText.value =
                NumberFormatUtil.formatDecimal(percentage, 2) + "%"
            leftViewModel.strengthLabel.value =
                "체결강도 " + leftViewModel.strengthText.value
        }
        // Info items are rebuilt from the previous list only when the tracker reports and both
        // marketDetail and the current list are non-null.
        leftViewModel.priceTracker?.track(value as Quote)?.let {
            leftViewModel.marketDetail?.let { event ->
                (leftViewModel.infoItems.value)?.let { prevList ->
                    leftViewModel.infoItems.value =
                        leftViewModel.buildInfoItems(prevList, event)
                }
            }
        }
        val rightViewModel =
            fragment.rightInfoViewModel
        if (value.marketCode == rightViewModel.marketCode) {
            // A missing baseCurrency, quoteCurrency or marketDetail ends handling of this quote;
            // as this is the last block, nothing else is skipped.
            val volume = rightViewModel.baseCurrency ?: return@FlowCollector
            val hugeVolume = rightViewModel.quoteCurrency ?: return@FlowCollector
            val count = rightViewModel.marketDetail ?: return@FlowCollector
            // The collector does not wait for updateRightBlock to finish.
            rightViewModel.viewModelScope.launch {
                updateRightBlock(
                    marketCodeOrder = count,
                    byMarket = value,
                    resultFiltering = volume,
                    requestRemoving = hugeVolume,
                    currentBucket = rightViewModel,
                )
            }
        }
    }
}
