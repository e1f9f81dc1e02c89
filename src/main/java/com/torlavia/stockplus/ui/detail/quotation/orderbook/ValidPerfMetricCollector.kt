/*
 * Runs the same debounced refresh collection for any LifecycleOwner, any Flow and a state the
 * caller picks.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import util.realtime

suspend fun LifecycleOwner.collectPerfMetricWhenValid(
    state: Lifecycle.State,
    flow: Flow<CrixOrderbookViewModel.OrderbookEvent>,
    timeoutMillis: Long,
    orderbookFragment: DetailCrixOrderbookFragment
) {
    // The block restarts each time the owner climbs back to state; repeatOnLifecycle throws if
    // state is INITIALIZED.
    repeatOnLifecycle(state) {
        // A plain Flow can repeat equal events, so spaced RefreshRequested events can each
        // schedule a refresh.
        flow.debounce(timeoutMillis).collect{
            // A refresh request re-runs the orderbook refresh shortly after on the main thread
            if (it == CrixOrderbookViewModel.OrderbookEvent.RefreshRequested) {
                realtime.obtainMainHandler().postDelayed(OrderbookRefreshTask(orderbookFragment), 100)
            }
        }
    }
}
