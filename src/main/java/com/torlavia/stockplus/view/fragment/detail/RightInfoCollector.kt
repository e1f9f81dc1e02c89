/*
 * Renders right-info state by setting the page indicator's count, selected index and small style,
 * then submitting the items to the adapter in reverse order.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookRightInfoViewModel

import kotlinx.coroutines.flow.FlowCollector

class RightInfoCollector<T: Any>(
    private val detailFragment: DetailOrderbookFragment
): FlowCollector<T>{
    override suspend fun emit(value: T) {
        val flowState = value as OrderbookRightInfoViewModel.RightInfoState
        detailFragment.binding.rightInfo.pageIndicator.setCount(flowState.count)
        detailFragment.binding.rightInfo.pageIndicator.setSelectedIndex(flowState.selectedIndex)
        detailFragment.binding.rightInfo.pageIndicator.setSmall(true)
        // asReversed gives a reversed view of the items list, not a copy.
        detailFragment.rightInfoAdapter().submitList(flowState.items.asReversed())
    }
}
