/*
 * Runs the debounced floating-button collection while the owner is at least at state, cancels it
 * when the owner drops below that state, and restarts it on return.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectFloatingButtonOnLifecycle(state : Lifecycle.State, flow : Flow<MoreViewModel.State>, timeoutMillis: Long, fragment : MoreFragment) {
    this.repeatOnLifecycle(state) {
        flow.collectFloatingButtonDebounced(timeoutMillis, fragment)
    }
}
