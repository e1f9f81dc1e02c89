/*
 * Runs debounced realtime collection while this fragment's lifecycle is at least the given state,
 * cancelling it below that state, restarting it on return and suspending until destruction.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import model.RealtimeData

internal suspend fun Fragment.collectOnLifecycle(state: Lifecycle.State, flow: SharedFlow<RealtimeData>, timeout: Long, lockScreen: LockScreenFragment) {
    repeatOnLifecycle(state) {
        flow.collectDebounced(timeout, lockScreen)
    }
}
