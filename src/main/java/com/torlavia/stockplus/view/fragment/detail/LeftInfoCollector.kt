/*
 * Copies one LeftInfo value onto the three rows of the fragment's left info panel, setting each
 * row's text and accessibility description.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookLeftInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

class LeftInfoCollector(
    private val fragment: DetailOrderbookFragment
) : FlowCollector<OrderbookLeftInfoViewModel.LeftInfo> {
    override suspend fun emit(value: OrderbookLeftInfoViewModel.LeftInfo) {
        fragment.binding.leftInfo.apply {
            firstRow.contentDescription = value.firstDescription
            firstRow.visibility = value.firstVisibility
            firstText.text = value.firstText
            secondRow.contentDescription = value.secondDescription
            // The second and third rows and both dividers follow detailVisibility, so they show or
            // hide together, while the first row has its own flag.
            secondRow.visibility = value.detailVisibility
            secondText.text = value.secondText
            thirdRow.contentDescription = value.thirdDescription
            thirdRow.visibility = value.detailVisibility
            thirdText.text = value.thirdText
            firstDivider.visibility = value.detailVisibility
            secondDivider.visibility = value.detailVisibility
        }
    }
}
