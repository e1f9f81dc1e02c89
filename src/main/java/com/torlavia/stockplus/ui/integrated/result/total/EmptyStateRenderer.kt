/*
 * Renders the total-result screen from the view model's UiState. The loading overlay follows
 * isLoading, and then either a message or the item list is shown. An error takes priority over an
 * empty result. Only when neither applies are items submitted, so the adapter keeps its last list
 * while a message is showing.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.core.view.isVisible
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EmptyStateRenderer(
    private val fragment: IntegratedSearchTotalFragment,
    private val model: IntegratedSearchTotalViewModel,
) : FlowCollector<IntegratedSearchTotalViewModel.UiState> {

    override suspend fun emit(value: IntegratedSearchTotalViewModel.UiState) {
        val state = value

        fragment.binding.loadingLayout.root.isVisible = state.isLoading

        when {
            state.isError -> {
                fragment.binding.messageText.isVisible = true
                fragment.binding.messageText.text =
                    fragment.getString(R.string.integrated_search_result_error)
            }
            state.isEmpty -> {
                fragment.binding.messageText.isVisible = true
                fragment.binding.messageText.text =
                    fragment.getString(R.string.integrated_search_result_empty)
            }
            else -> {
                fragment.binding.messageText.isVisible = false

                fragment.adapter.submitList(state.items)

                // isRefreshed works as a one-shot flag: it is cleared in the model's state right
                // after onListRefreshed runs, so the next emission does not repeat the refresh
                // handling.
                if (state.isRefreshed) {
                    fragment.onListRefreshed()
                    model.uiState.update { it.copy(isRefreshed = false) }
                }
            }
        }
    }
}
