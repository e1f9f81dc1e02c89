package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import common.TickerQuote

suspend fun OrderbookRepeatOnLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<TickerQuote>,
    timeoutMillis: Long,
    orderbookFragment: DetailCrixOrderbookFragment,
) {
    // Collection restarts each time the lifecycle reaches state and is cancelled when it drops
    // below.
    fragment
        .repeatOnLifecycle(state) {
            OrderbookDebounceCollector(
                flow = flow,
                timeoutMillis = timeoutMillis,
                fragment = orderbookFragment,
            )
        }
}
