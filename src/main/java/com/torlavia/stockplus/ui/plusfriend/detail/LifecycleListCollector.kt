/*
 * Runs debounced list collection only while owner is at least in state.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun lifecycleListCollector(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<PlusFriendDetailViewModel.UiState>,
    timeout: Long,
    activity: PlusFriendDetailActivity
) {
    // Cancels the block below state, restarts it on return, and suspends until the owner is
    // destroyed.
    owner.repeatOnLifecycle(state) {
        debouncedListCollector(flow, timeout, activity)
    }
}
