/*
 * Debounces a state flow and passes each settled value to a fresh ViewStateEmitter, which binds it
 * to the dialog's result section.
 */
package com.torlavia.stockplus.ui.detail.calculator

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * Utility for collecting debounced calculator state flow
 */
internal class FlowDebounceCollector(
    private val stateFlow: StateFlow<*>,
    private val debounceTimeout: Long,
    private val dialogFragment: AverageDownCalculatorBottomSheetDialogFragment
) {
    suspend fun collect() {
        // A StateFlow never completes, so this suspends until cancelled.
        stateFlow.debounce(debounceTimeout).collect { state ->
            ViewStateEmitter(dialogFragment).emit(state)
        }
    }
}
