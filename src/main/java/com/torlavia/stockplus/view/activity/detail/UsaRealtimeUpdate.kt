/*
 * Shows or hides the US realtime tooltip on the detail screen from the stock info, stream type,
 * realtime availability and tooltip settings, and sends taps back to the activity.
 */
package com.torlavia.stockplus.view.activity.detail

import android.view.View
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.util.TooltipType
import common.RealtimeClickListener
import common.resolveCountry

internal suspend fun DetailActivity.updateUsaRealtime(stock: RecentStockData) {
    // Returns without touching the tooltip while no stock info is loaded.
    val exchange = with(viewModel) { stockInfo.value } ?: return
    // Only snapshot updates decide visibility, so other stream types leave the tooltip unchanged.
    if (stock.streamType != StreamType.SNAPSHOT) return
    // All three checks must pass: a US exchange, realtime reported available (null counts as no),
    // and shouldShow returning true.
    if (exchange.resolveCountry() == ExchangeCountry.USA &&
        with(realtime) { isAvailable(ExchangeCountry.USA) } == true &&
        with(tooltip) { shouldShow(TooltipType.DETAIL_USA_REALTIME) }
    ) {
        val realtimeBinding = with(binding) { usaRealtimeTooltip }
        with(realtimeBinding) { root }.visibility = View.VISIBLE
        // Indirect call through the activity's dispatcher
        DetailActivity.dispatchCall(
            arrayOf<Any>(this),
            -1178212741,
            1178212743,
            System.currentTimeMillis().toInt())
        with(realtimeBinding) { root }.setOnClickListener(RealtimeClickListener(this))
        runWhenAvailable()
    } else {
        // If any check fails, the tooltip is set to GONE and takes no layout space.
        val realtimeBinding = with(binding) { usaRealtimeTooltip }
        with(realtimeBinding) { root }.visibility = View.GONE
    }
}

/**
 * Forwards a tooltip tap to the activity's handleUsaRealtimeClick.
 */
internal fun onUsaRealtimeClick(activity: DetailActivity) {
    activity.handleUsaRealtimeClick()
}
