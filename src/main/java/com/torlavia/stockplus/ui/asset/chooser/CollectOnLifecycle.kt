package com.torlavia.stockplus.ui.asset.chooser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts the debounced event collection every time the owner reaches the given state.
suspend fun CollectOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<AssetChooserViewModel.Event>, delay: Long, activity: AssetChooserActivity) {
    // repeatOnLifecycle cancels this block when the owner falls below state and runs it again on
    // return.
    owner.repeatOnLifecycle(state) {
        DebouncedEventCollector(flow, delay, activity)
    }
}
