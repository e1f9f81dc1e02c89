/*
 * Collects a StateFlow, debounced, while the fragment is at least CREATED, and does nothing with
 * the values it receives.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

private suspend fun observeFlowDebounced(
    fragment: Fragment,
    flow: StateFlow<*>,
    timeoutMillis: Long,
    dialog: AverageDownCalculatorBottomSheetDialogFragment,
) {
    // Suspends the caller until the fragment is destroyed, which cancels the collection.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.debounce(timeoutMillis).collect { }
    }
}
