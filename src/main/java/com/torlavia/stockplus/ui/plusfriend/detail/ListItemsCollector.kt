/*
 * Applies each UI state to the activity's views: progress indicator, swipe refresh and list
 * adapter.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

class ListItemsCollector(private val activity: PlusFriendDetailActivity) :
    FlowCollector<PlusFriendDetailViewModel.UiState> {

    override suspend fun emit(value: PlusFriendDetailViewModel.UiState) {
        with(activity) {
            with(binding) {
                // The spinner stays hidden during a pull-to-refresh, since the swipe indicator
                // already shows loading.
                progressIndicator.isVisible = !swipeRefresh.isRefreshing && value.isLoading
            }
            if (!value.isLoading) {
                binding.swipeRefresh.isRefreshing = false
            }
            adapter.submitList(value.list)
        }
    }
}
