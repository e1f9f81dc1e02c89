/*
 * rightInfoDebounceCollector feeds each state to this renderer, which copies the ready-made
 * strings, visibilities and change values from each RightInfo into views and does no formatting of
 * its own; high price and high rate both take their color from highChange, and low price and low
 * rate from lowChange.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.core.content.ContextCompat
import common.ChangeColors

/**
 * Binds each right info state to the fragment's right info layout,
 * coloring price and rate texts by their change.
 */
internal class RightInfoRenderer(
    private val targetHost: DetailCrixOrderbookFragment,
) : kotlinx.coroutines.flow.FlowCollector<CrixOrderbookRightInfoViewModel.RightInfo> {

    /**
     * Touches views and calls requireContext, which throws IllegalStateException if the fragment
     * is detached, so collection must stop before the fragment loses its context.
     */
    override suspend fun emit(rightInfo: CrixOrderbookRightInfoViewModel.RightInfo) {
        val itemBinding = targetHost.binding.rightInfo

        // Set on the root so accessibility services can announce the whole panel as one
        // description.
        itemBinding.root.contentDescription = rightInfo.contentDescription

        itemBinding.volumeText.text = rightInfo.volume
        itemBinding.tradeValueText.text = rightInfo.tradeValue
        itemBinding.previousCloseText.text = rightInfo.previousClose

        // Only the price text takes this visibility; the matching date text is left as it is.
        itemBinding.weekHighPriceText.visibility = rightInfo.weekHighVisibility
        itemBinding.weekHighPriceText.text = rightInfo.weekHighPrice
        itemBinding.weekHighDateText.text = rightInfo.weekHighDate

        itemBinding.weekLowPriceText.visibility = rightInfo.weekLowVisibility
        itemBinding.weekLowPriceText.text = rightInfo.weekLowPrice
        itemBinding.weekLowDateText.text = rightInfo.weekLowDate

        itemBinding.highPriceText.text = rightInfo.highPrice
        // colorRes picks a color resource for the change, and getColor resolves it against the
        // current context's theme.
        itemBinding.highPriceText.setTextColor(
            ContextCompat.getColor(
                targetHost.requireContext(),
                ChangeColors.colorRes(rightInfo.highChange),
            )
        )

        itemBinding.highRateText.text = rightInfo.highRate
        itemBinding.highRateText.setTextColor(
            ContextCompat.getColor(
                targetHost.requireContext(),
                ChangeColors.colorRes(rightInfo.highChange),
            )
        )

        itemBinding.lowPriceText.text = rightInfo.lowPrice
        itemBinding.lowPriceText.setTextColor(
            ContextCompat.getColor(
                targetHost.requireContext(),
                ChangeColors.colorRes(rightInfo.lowChange),
            )
        )

        itemBinding.lowRateText.text = rightInfo.lowRate
        itemBinding.lowRateText.setTextColor(
            ContextCompat.getColor(
                targetHost.requireContext(),
                ChangeColors.colorRes(rightInfo.lowChange),
            )
        )
    }
}
