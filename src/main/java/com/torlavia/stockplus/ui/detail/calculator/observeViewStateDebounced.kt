/*
 * Applies each settled view state to the dialog. It either dismisses the dialog or sets the
 * visibility, enabled state, alpha and texts of its result, placeholder, info, button and message
 * views.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

private suspend fun observeViewStateDebounced(
    fragment: Fragment,
    flow: StateFlow<AverageDownCalculatorViewModel.ViewState?>,
    timeoutMillis: Long,
    dialog: AverageDownCalculatorBottomSheetDialogFragment,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Only the latest state after timeoutMillis without a new value is applied, and
        // intermediate states are skipped.
        flow.debounce(timeoutMillis).collect { viewState ->
            val vs = viewState!!
            // When dismissing, no view is updated.
            if (vs.shouldDismiss) dialog.dismiss() else {
                dialog.binding.resultLayout.root.isVisible = vs.isResultVisible
                dialog.binding.placeholderLayout.root.isVisible = vs.isPlaceholderVisible
                dialog.binding.infoView.isVisible = vs.isInfoVisible
                dialog.binding.actionButton.isEnabled = vs.isActionEnabled
                // Dim the button while it is disabled
                dialog.binding.actionButton.alpha = if (vs.isActionEnabled) 1f else 0.3f
                dialog.binding.summaryText.text = vs.summary
                dialog.binding.messageText.isVisible = vs.isMessageVisible
                dialog.binding.messageText.text = vs.message
            }
        }
    }
}
