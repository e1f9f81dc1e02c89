/*
 * Collects orderbook events while the fragment is at least CREATED and posts one delayed refresh
 * task for each RefreshRequested event that settles.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import util.realtime

suspend fun Fragment.collectPerfMetricWhenCreated(
    flow: StateFlow<CrixOrderbookViewModel.OrderbookEvent>,
    timeoutMillis: Long,
    orderbookFragment: DetailCrixOrderbookFragment
) {
    // Suspends the caller until the lifecycle is destroyed, and cancels the collecting block once
    // the state falls below CREATED.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // An event is delivered only after the flow holds it for timeoutMillis; with 300, two
        // changes 100 ms apart yield just the second.
        flow.debounce(timeoutMillis).collect{
            // A refresh request re-runs the orderbook refresh shortly after on the main thread
            if (it == CrixOrderbookViewModel.OrderbookEvent.RefreshRequested) {
                realtime.obtainMainHandler().postDelayed(OrderbookRefreshTask(orderbookFragment), 100)
            }
        }
    }
}
