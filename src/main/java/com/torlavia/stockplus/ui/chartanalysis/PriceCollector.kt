/*
 * Renders price updates from a StateFlow onto the chart analysis screen. collectPrices suspends
 * for as long as it collects, because a StateFlow never completes, so it must run in a coroutine
 * and ends only when that coroutine is cancelled. Each value that reaches the collector rebinds
 * the layout, then recolors labels and sets the arrow, chart data, badge and thumbnail.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.torlavia.stockplus.R

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

import common.ChangeColors
import realtime.PriceUiModel

class PriceCollector(
    private val flow: StateFlow<PriceUiModel>,
    private val timeoutMillis: Long,
    private val activity: ChartAnalysisActivity
) {
    suspend fun collectPrices() {
        // With a 300 ms timeout, values arriving at 0, 100 and 200 ms cause one render, of the 200
        // ms value, once 300 ms pass with no newer value.
        flow.debounce(timeoutMillis).collect { priceUiModel ->
            activity.binding.reference = priceUiModel
            // Applies the bound values now rather than on the next frame, so they are in place
            // before the manual view changes below.
            activity.binding.executePendingBindings()
            // Each label's color resource comes from ChangeColors.changeColor applied to its own
            // change field: price, high and low on the left panel, and open, close and volume on
            // the right.
            activity.binding.leftPanel.priceText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ChangeColors.changeColor(priceUiModel.priceChange)
                )
            )
            activity.binding.leftPanel.highText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ChangeColors.changeColor(priceUiModel.highChange)
                )
            )
            activity.binding.leftPanel.lowText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ChangeColors.changeColor(priceUiModel.lowChange)
                )
            )
            activity.binding.rightPanel.openText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ChangeColors.changeColor(priceUiModel.openChange)
                )
            )
            activity.binding.rightPanel.closeText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ChangeColors.changeColor(priceUiModel.closeChange)
                )
            )
            activity.binding.rightPanel.volumeText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ChangeColors.changeColor(priceUiModel.volumeChange)
                )
            )
            // When isRising is true, the up arrow is tinted brand. Any other value shows the down
            // arrow tinted g90.
            activity.binding.arrowImage.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    if (priceUiModel.isRising) R.drawable.ic24_l_arrow_up else R.drawable.ic24_l_arrow_down
                )
            )
            activity.binding.arrowImage.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    activity,
                    if (priceUiModel.isRising) R.color.brand else R.color.g90
                )
            )
            activity.binding.leftPanel.dataView.setData(priceUiModel.chartData)
            activity.binding.leftPanel.badge.visibility = priceUiModel.badgeVisibility
            // Glide ties this request to the activity's lifecycle. It shows the placeholder while
            // loading and the error drawable if the load fails.
            Glide.with(activity).load(priceUiModel.imageUrl)
                .placeholder(R.drawable.placeholder_detail_order_btn)
                .error(R.drawable.error_detail_order_btn)
                .into(activity.binding.leftPanel.thumbnail)
        }
    }
}
