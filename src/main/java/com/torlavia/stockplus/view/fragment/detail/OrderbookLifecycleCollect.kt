/*
 * Runs debounced collection of a state flow into an orderbook collector, restarted each time the
 * fragment comes back to at least CREATED.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun orderbookLifecycleCollect(
    fragment: Fragment,
    flow: StateFlow<*>,
    delay: Long,
    detail: DetailOrderbookFragment
) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // A value is passed on only after delay milliseconds pass with no newer value.
        flow.debounce(delay).collect(OrderbookFlowCollector(detail))
    }
}
