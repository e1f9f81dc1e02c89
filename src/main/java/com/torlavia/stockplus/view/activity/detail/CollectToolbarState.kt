/*
 * While the lifecycle is at or above repeatingState, this collects debounced toolbar states, and
 * it cancels the collection when the lifecycle drops below that state; repeatOnLifecycle suspends
 * until the owner is destroyed.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun DetailActivity.collectToolbarState(
    lifecycleOwner: LifecycleOwner,
    repeatingState: Lifecycle.State,
    StateFlow: Flow<DetailViewModel.ToolbarState>,
    timeoutMillis: Long,
) = lifecycleOwner.repeatOnLifecycle(repeatingState) {
    StateFlow.DebouncedCollectLambda(timeoutMillis, activity = this@collectToolbarState)
}
