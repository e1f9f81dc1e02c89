/*
 * Runs the debounced input-state collection only while the fragment's lifecycle is at least
 * CREATED, delegating to StateFlowDebounceCollector.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

/**
 * Utility for collecting StateFlow with lifecycle awareness
 */
internal class LifecycleCollector(
    private val fragment: Fragment,
    private val stateFlow: StateFlow<*>,
    private val debounceTimeout: Long,
    private val dialogFragment: AverageDownCalculatorBottomSheetDialogFragment
) {
    suspend fun collect() {
        // repeatOnLifecycle cancels the block below CREATED and reruns it on return, suspending
        // until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            StateFlowDebounceCollector(stateFlow, debounceTimeout, dialogFragment).collect()
        }
    }
}
