/*
 * Draws keyword search state into the fragment's views while its lifecycle is at least STARTED.
 * Each debounced state toggles the loading overlay and submits its items to the adapter. It then
 * shows either an error or an empty message. Otherwise it hides the message and, if there are
 * items, calls handleItemsLoaded and clears any pending request. The view model plays the
 * re-search button image only after the adapter has applied the new list.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

private suspend fun Fragment.observeKeywordState(
    state: StateFlow<IntegratedSearchAiKeywordViewModel.UiState>,
    debounceMillis: Long,
    fragment: IntegratedSearchAiKeywordFragment,
) {
    // Collects while at least STARTED, so updates stop before the view can be destroyed and
    // resume once it is shown again.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only a state that stays unchanged for debounceMillis reaches the views. With 300, three
        // states 100 ms apart draw only the third.
        state
            .debounce(debounceMillis)
            .collect { state ->
                with(fragment) {
                    binding.statusLayout.root.isVisible = state.isLoading
                    // The callback runs once the list diff is committed, so the button image plays
                    // after the new rows are in place.
                    adapter.submitList(state.items) {
                        viewModel.playReSearchButtonImgWhenUpdated()
                    }

                    // Error wins over empty: when both flags are set, the error text is shown.
                    if (state.isError) {
                        binding.messageView.isVisible = true
                        binding.messageView.text = getString(R.string.integrated_search_result_error)
                    } else if (state.isEmpty) {
                        binding.messageView.isVisible = true
                        binding.messageView.text = getString(R.string.integrated_search_result_empty)
                    } else {
                        binding.messageView.isVisible = false
                        // The isEmpty flag and the items list are checked separately, so
                        // handleItemsLoaded needs both no empty flag and at least one item.
                        if (state.items.isNotEmpty()) {
                            handleItemsLoaded()
                            if (requestState.pendingRequest != null) {
                                requestState.pendingRequest = null
                            }
                        }
                    }
                }
            }
    }
}
