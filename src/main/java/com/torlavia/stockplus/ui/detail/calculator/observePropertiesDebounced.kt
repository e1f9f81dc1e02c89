/*
 * Rebinds the dialog's result layout with each calculation result that stays unchanged for
 * timeoutMillis, while the fragment is at least CREATED.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

private suspend fun observePropertiesDebounced(
    fragment: Fragment,
    flow: StateFlow<AverageDownCalculatorViewModel.CalculationResult>,
    timeoutMillis: Long,
    dialog: AverageDownCalculatorBottomSheetDialogFragment,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // StateFlow conflates and debounce waits for quiet, so with 300 ms, three results 100 ms
        // apart bind only the last.
        flow.debounce(timeoutMillis).collect {
            AverageDownCalculatorBottomSheetDialogFragment.bindResult(dialog.binding.resultLayout, it)
        }
    }
}
