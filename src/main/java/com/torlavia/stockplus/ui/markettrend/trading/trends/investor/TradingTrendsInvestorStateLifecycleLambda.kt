package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the given flow with debouncing while the lifecycle is at least in the given state.
 *
 * @param T The type of the data stream
 * @param lifecycleOwner The lifecycle owner to manage the collection
 * @param minActiveState The minimum lifecycle state required for collection
 * @param flow The source flow to collect from
 * @param debounceTimeoutMillis The debounce timeout in milliseconds
 */
internal suspend fun <T> TradingTrendsInvestorTableFragment.collectStateOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    debounceTimeoutMillis: Long
) {
    // repeatOnLifecycle suspends until the owner is destroyed. It cancels the block when the state
    // drops below minActiveState and restarts it when it returns, so collection begins again with
    // a fresh debounce.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        // Any value still waiting in the debounce window when the lifecycle drops is discarded
        // with the cancelled block.
        collectDebouncedState(flow, debounceTimeoutMillis)
    }
}
