/*
 * Runs collectSeparators on the given flow only while the fragment's lifecycle is at least the
 * given state.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun Fragment.collectSeparatorsWhenStarted(
    state: Lifecycle.State,
    flow: SharedFlow<*>,
    interval: Long,
    moreFragment: MoreFragment
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below the state and restarts
    // it when the lifecycle returns.
    repeatOnLifecycle(state) {
        collectSeparators(
            flow, interval, moreFragment
        )
    }
}
