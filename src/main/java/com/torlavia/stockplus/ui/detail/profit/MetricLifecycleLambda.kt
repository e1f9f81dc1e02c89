/*
 * Runs debounced Event collection each time the owner reaches the given lifecycle state and
 * cancels it when the owner falls below that state.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel.Event
import kotlinx.coroutines.flow.Flow

/**
 * Suspends the caller and returns only once the owner's lifecycle is destroyed.
 */
internal suspend fun MetricLifecycleLambda(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Event>,
    timeoutMillis: Long,
    fragment: DetailProfitFragment,
) = owner.repeatOnLifecycle(state) {
    DebouncedMetricCollectLambda(flow, timeoutMillis, fragment)
}
