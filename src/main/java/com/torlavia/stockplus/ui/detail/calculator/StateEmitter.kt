/*
 * Receives debounced values and binds each, as an InputState, into the dialog fragment's input
 * section through the fragment's static helpers.
 */
package com.torlavia.stockplus.ui.detail.calculator

import kotlinx.coroutines.flow.FlowCollector

/**
 * Binds each emitted input state to the fragment's input section
 */
internal class StateEmitter(
    private val dialogFragment: AverageDownCalculatorBottomSheetDialogFragment
) : FlowCollector<Any?> {
    override suspend fun emit(state: Any?) {
        // Unchecked cast: a value of any other type throws ClassCastException.
        val inputState = state as AverageDownCalculatorViewModel.InputState
        val inputSection = AverageDownCalculatorBottomSheetDialogFragment.bindingOf(dialogFragment).inputSection
        AverageDownCalculatorBottomSheetDialogFragment.bindInputState(inputSection, inputState)
    }
}
