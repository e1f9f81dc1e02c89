package com.torlavia.stockplus.ui.lockscreen

import kotlinx.coroutines.flow.FlowCollector
import model.RealtimeData

// Forwards each collected value to the fragment's view model.
internal class RealtimeCollector(private val fragment: LockScreenFragment)
    : FlowCollector<RealtimeData> {
    /**
     * Every value that survives debouncing reaches the view model, with no filtering here.
     */
    override suspend fun emit(value: RealtimeData) {
        fragment.viewModel.updateRealtimeData(value)
    }
}
