/*
 * Restarts debounced state collection whenever the fragment's lifecycle reaches the given state
 * and cancels it when the lifecycle drops below that state.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Uses the fragment's own lifecycle, not its view lifecycle.
 */
internal suspend fun RepeatOnLifecycleLambda(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<Any>,
    timeoutMillis: Long,
    fragment: DetailProfitFragment,
) = owner.repeatOnLifecycle(state) {
    DebouncedStateCollectLambda(flow, timeoutMillis, fragment)
}
