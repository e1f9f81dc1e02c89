/*
 * Receives debounced values and binds each, as a ViewState, into the dialog fragment's result
 * section.
 */
package com.torlavia.stockplus.ui.detail.calculator

import kotlinx.coroutines.flow.FlowCollector

/**
 * Binds each emitted view state to the fragment's result section
 */
internal class ViewStateEmitter(
    private val dialogFragment: AverageDownCalculatorBottomSheetDialogFragment
) : FlowCollector<Any?> {
    override suspend fun emit(state: Any?) {
        // Unchecked cast; any other type throws ClassCastException.
        val viewState = state as AverageDownCalculatorViewModel.ViewState
        val fragment = dialogFragment
        val resultSection = AverageDownCalculatorBottomSheetDialogFragment.bindingOf(fragment).resultSection
        // bindViewState also receives the fragment itself, unlike the input binding.
        AverageDownCalculatorBottomSheetDialogFragment.bindViewState(fragment, resultSection, viewState)
    }
}
