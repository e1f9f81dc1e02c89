/*
 * Ties debounced quote collection to a lifecycle: repeatOnLifecycle starts the block each time the
 * owner reaches the given state and cancels it when the owner falls below it. Each restart begins
 * a fresh collection of the SharedFlow. The first function takes its lifecycle owner apart from
 * the fragment that receives the updates.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import common.TickerQuote
import common.RealtimeOrderbookItem

suspend fun OrderbookRepeatOnLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<TickerQuote>,
    timeoutMillis: Long,
    orderbookFragment: DetailCrixOrderbookFragment,
) {
    fragment
        .repeatOnLifecycle(state) {
            OrderbookDebounceCollector(
                flow = flow,
                timeoutMillis = timeoutMillis,
                fragment = orderbookFragment,
            )
        }
}

/**
 * This variant uses the fragment itself as both lifecycle owner and target, and it collects
 * RealtimeOrderbookItem through debouncedOrderbookCollector.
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
