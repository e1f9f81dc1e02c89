package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the table state flow with debouncing while the lifecycle is at least in the given state.
 *
 * @param lifecycleOwner The lifecycle owner to manage the collection
 * @param minActiveState The minimum lifecycle state required for collection
 * @param flow The source flow to collect from
 * @param debounceTimeoutMillis The debounce timeout in milliseconds
 */
internal suspend fun TradingTrendsInvestorTableFragment.collectTableStateOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<TradingTrendsInvestorTableViewModel.UiState>,
    debounceTimeoutMillis: Long
) {
    // Collection runs only while the owner is at least minActiveState. Falling below it cancels
    // collection, and reaching it again restarts it.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        // The debounce restarts with each lifecycle re-entry, so the first state after resuming
        // waits the full timeout.
        collectDebouncedTableState(flow, debounceTimeoutMillis)
    }
}
