/*
 * Runs OrderbookLifecycleFlowCollector inside repeatOnLifecycle for the given state, passing it
 * the shared stream, the debounce period and this fragment.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.repeatOnLifecycle
import common.OrderbookItem

internal suspend fun DetailCrixOrderbookFragment.orderbookLifecycleObserver(
    lifecycle: androidx.lifecycle.Lifecycle.State,
    sharedFlow: kotlinx.coroutines.flow.SharedFlow<OrderbookItem>,
    debouncePeriod: Long,
) {
    val accessor = this as androidx.lifecycle.LifecycleOwner
    // Restarts the block each time the lifecycle enters the state and cancels it when the
    // lifecycle leaves.
    accessor.repeatOnLifecycle(lifecycle) {
        OrderbookLifecycleFlowCollector(
            sharedFlow,
            debouncePeriod,
            this@orderbookLifecycleObserver
        )
    }
}
