/*
 * Feeds the debounced shared flow into a TabIndexCollector while the fragment's lifecycle is at
 * least the given state.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun tabLifecycleCollector(
    fragment: Fragment,
    lifecycleState: Lifecycle.State,
    flow: SharedFlow<Any?>,
    debounceMillis: Long,
    marketTrendFragment: MarketTrendFragment
) {
    // Collection is cancelled below the state and restarts on return, and this call suspends until
    // the lifecycle is destroyed.
    fragment.repeatOnLifecycle(lifecycleState) {
        flow.debounce(debounceMillis).collect(TabIndexCollector(marketTrendFragment))
    }
}
