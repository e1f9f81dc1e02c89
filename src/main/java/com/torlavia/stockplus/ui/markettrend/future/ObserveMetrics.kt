/*
 * Renders debounced UI states only while the owner is at least in the given lifecycle state,
 * cancelling collection below it and restarting on return.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<MarketTrendFutureViewModel.UiState>.observeMetrics(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    debounceMillis: Long,
    marketTrendFragment: MarketTrendFutureFragment
) {
    owner.repeatOnLifecycle(state) {
        collectDebouncedMetrics(debounceMillis, marketTrendFragment)
    }
}
