package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Restarts the update block each time the owner reaches the given state.
internal suspend fun MarketTrendFutureFragment.updateCustomInfoIndex(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    customInfoFlow: Flow<*>,
    interval: Long,
) {
    // repeatOnLifecycle suspends until the owner is destroyed, and the block is cancelled when the
    // owner drops below minActiveState.
    lifecycleOwner.repeatOnLifecycle(minActiveState, updateCustomInfoIndexBlock(customInfoFlow, interval))
}
