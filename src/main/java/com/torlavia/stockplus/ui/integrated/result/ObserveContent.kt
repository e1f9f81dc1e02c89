/*
 * Drives the result list from the view model's UI state. Each state that survives the debounce is
 * pushed to the adapter and toggles the empty layout. A pending scroll-to-top request is handled
 * once and then cleared in mutableState, so later emissions do not scroll again.
 */
package com.torlavia.stockplus.ui.integrated.result

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update

@OptIn(FlowPreview::class)
internal suspend fun IntegratedSearchResultFragment.observeContent(
    owner: Fragment,
    flow: StateFlow<IntegratedSearchResultViewModel.UiState>,
    debounceMs: Long,
    model: IntegratedSearchResultViewModel,
) {
    // Collects while at least STARTED, so updates stop before the view can be destroyed and
    // resume once it is shown again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // States replaced within debounceMs are dropped, so only the last state of a quick burst
        // reaches the adapter.
        flow
            .debounce(debounceMs)
            .collect { state ->
                resultAdapter.submitList(state.items)
                // An empty list shows the empty layout and leaves any pending scrollToTop flag set
                // until a non-empty state arrives.
                if (state.items.isEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    if (state.scrollToTop) {
                        binding.recyclerView.scrollToPosition(0)
                        // Clearing the flag emits a new state; after the debounce it arrives with
                        // scrollToTop false and only refreshes the list.
                        model.mutableState.update {
                            IntegratedSearchResultViewModel.UiState.consumeScrollToTop(it)
                        }
                        resetAfterUpdate()
                    }
                }
            }
    }
}
