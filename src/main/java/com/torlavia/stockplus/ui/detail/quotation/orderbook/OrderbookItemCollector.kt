package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.viewModelScope
import common.RealtimeOrderbookItem
import kotlinx.coroutines.launch

/**
 * Queues incoming items for the left info view model's current code and
 * starts its update job when none is running.
 */
internal class OrderbookItemCollector(
    private val targetHost: DetailCrixOrderbookFragment,
) : kotlinx.coroutines.flow.FlowCollector<RealtimeOrderbookItem> {

    override suspend fun emit(orderbookItem: RealtimeOrderbookItem) {
        val host = targetHost.leftInfoViewModel
        // Items for any other code than the view model's current one are ignored.
        if (orderbookItem.code != host.code) {
            return
        }

        // Items arriving while the load job is running are dropped.
        val localFlow = host.loadJob
        if (localFlow != null && localFlow.isActive) {
            return
        }

        // Inserted at index 0, so the newest item heads the queue.
        host.pendingItems.add(0, orderbookItem)

        val updateInfoJob = host.updateJob
        // At most one update job runs at a time; while it is active, new items only join the
        // queue.
        if (updateInfoJob == null || !updateInfoJob.isActive) {
            host.updateJob = host.viewModelScope.launch {
                host.crixOrderbookLeftInfoUpdate()
            }
        }
    }
}
