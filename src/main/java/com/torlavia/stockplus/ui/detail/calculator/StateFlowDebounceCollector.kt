/*
 * Debounces a state flow and forwards settled values to a new StateEmitter for the input section.
 */
package com.torlavia.stockplus.ui.detail.calculator

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * Utility for collecting StateFlow with debounce
 */
internal class StateFlowDebounceCollector(
    private val stateFlow: StateFlow<*>,
    private val debounceTimeout: Long,
    private val dialogFragment: AverageDownCalculatorBottomSheetDialogFragment
) {
    suspend fun collect() {
        // debounce emits a value only after debounceTimeout milliseconds pass with no newer one.
        stateFlow.debounce(debounceTimeout).collect { state ->
            StateEmitter(dialogFragment).emit(state)
        }
    }
}
