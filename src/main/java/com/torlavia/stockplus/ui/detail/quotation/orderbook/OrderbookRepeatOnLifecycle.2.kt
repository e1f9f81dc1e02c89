package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.repeatOnLifecycle
import common.RealtimeOrderbookItem

/**
 * Collection runs only while the fragment is at least in the given state and restarts from the
 * shared flow on each re-entry.
 */
internal suspend fun DetailCrixOrderbookFragment.orderbookRepeatOnLifecycle(
    lifecycleState: androidx.lifecycle.Lifecycle.State,
    sharedFlow: kotlinx.coroutines.flow.SharedFlow<RealtimeOrderbookItem>,
    debouncePeriod: Long,
) {
    val owner = this as androidx.lifecycle.LifecycleOwner
    owner.repeatOnLifecycle(lifecycleState) {
        this@orderbookRepeatOnLifecycle.debouncedOrderbookCollector(
            sharedFlow,
            debouncePeriod,
            this@orderbookRepeatOnLifecycle
        )
    }
}
