/*
 * Collects debounced view events only while owner is at least in state, restarting collection each
 * time it re-enters that state.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun stateCollectorLauncher(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<PlusFriendDetailViewModel.ViewEvent>,
    timeout: Long
) {
    owner.repeatOnLifecycle(state) {
        debouncedStateCollector(flow, timeout)
    }
}
