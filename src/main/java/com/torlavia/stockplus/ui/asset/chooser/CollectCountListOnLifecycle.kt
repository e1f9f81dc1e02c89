package com.torlavia.stockplus.ui.asset.chooser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts the debounced count list collection every time the owner reaches the given state.
suspend fun collectCountListOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<List<AssetChooserTab>>, delay: Long, activity: AssetChooserActivity) {
    // Each return to state starts a fresh collection, and the debounce timer starts over with it.
    owner.repeatOnLifecycle(state) {
        DebouncedCountListCollector(flow, delay, activity)
    }
}
