/*
 * Loads master entries from the chart layout and hands the whole list to the view model. When any
 * of them are CrixMaster, it starts realtime recent-trade collection for those codes.
 */
package com.torlavia.stockplus.ui.post.chart

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.realtime.CrixCommandType
import app.CrixSubscription

internal class CrixSubscriber(private val activity: CaptureChartActivity) {
    suspend fun run() {
        val rv = activity.binding.chartLayout
        val items = rv.loadCrixMasters()
        activity.viewModel.initializeChartItem(items)
        val masters = items.filterIsInstance<CrixMaster>()
        // Subscribe to realtime updates only when there is at least one item to watch
        if (masters.isNotEmpty()) {
            activity.crixRealtimeLifecycleSubscriber.collectTrade(
                activity,
                CrixSubscription(CrixCommandType.recentCrix, masters.map { it.code }.toSet())
            )
        }
    }
}
