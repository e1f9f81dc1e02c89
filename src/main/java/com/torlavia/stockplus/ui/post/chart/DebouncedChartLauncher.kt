/*
 * Waits for the selected chart item to settle, then resets the chart, reattaches the real-time
 * subscriber, configures the layout for the item's kind and starts loading its data.
 */
package com.torlavia.stockplus.ui.post.chart

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.chart.ChartLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.ChartItem
import common.IndexChartItem
import common.OverseasChartItem
import common.StockChartItem

private suspend inline fun DebouncedChartLauncher(
    flow: Flow<ChartItem?>,
    timeoutMillis: Long,
    activity: CaptureChartActivity
) {
    flow.debounce(timeoutMillis)
        .collect {
            // Reset and reattach run even for a null item, so a null clears the chart without
            // loading anything.
            activity.viewModel.chartState.reset()
            activity.crixRealtimeLifecycleSubscriber.attach(activity)

            if (it != null) {
                // Candle options show for stock items and for index items with isIndexChart set.
                // An IndexChartItem with isIndexChart false gets none.
                val isSpecialChart = ((it is IndexChartItem) && it.isIndexChart) || (it is StockChartItem)
                activity.binding.chartLayout.setConfig(ChartLayout.ChartConfig(
                    screenId = "\uc885\ubaa9\uc0c1\uc138_\uc2dc\uc138_\ucc28\ud2b8",
                    isTabVisible = true, isExpandVisible = true, isIntervalVisible = true,
                    isPriceHunterVisible = true, isCandleOptionVisible = isSpecialChart
                ))

                // Overseas-only views are shown for items not listed in Korea
                activity.binding.overseasLabel?.visibility =
                    if (it is OverseasChartItem && it.country != ExchangeCountry.KOREA) View.VISIBLE else View.GONE
                // This uses the same test as overseasLabel, so both views show or hide together. A
                // null binding view is skipped.
                activity.binding.shareImage?.visibility =
                    if (it is OverseasChartItem && it.country != ExchangeCountry.KOREA) View.VISIBLE else View.GONE
                // The load runs in its own coroutine, so collecting the next item does not wait
                // for it.
                activity.lifecycleScope.launch { activity.loadChartData(it) }
            }
        }
}
