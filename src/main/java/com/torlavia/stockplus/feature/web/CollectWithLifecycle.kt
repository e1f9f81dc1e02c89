/*
 * Passes a shared flow to collectDebounced only while this fragment's lifecycle is at least the
 * given state.
 */
package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun Fragment.collectWithLifecycle(
    minActiveState: Lifecycle.State,
    flow: SharedFlow<Any>,
    delayMillis: Long,
    fragment: StockPlusWebViewFragment
) = repeatOnLifecycle(minActiveState) {
    // The block is cancelled when the lifecycle drops below minActiveState and restarted when it
    // returns.
    collectDebounced(flow, delayMillis, fragment)
}
