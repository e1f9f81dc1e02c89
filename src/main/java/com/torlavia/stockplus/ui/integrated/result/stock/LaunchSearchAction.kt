package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts loading the next page for the current query unless the query is empty,
 * there is nothing more to load, or a load is already running.
 */
internal class LaunchSearchAction(
    private val fragment: IntegratedSearchStockFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getViewModelForLaunch()
        val query = viewModel.query
        // With an empty query or no next page, no job is started and any running job is left
        // alone.
        if (query.isEmpty() || !viewModel.hasNextPage) {
            return
        }
        val existing = viewModel.searchJob
        // Only one page load runs at a time; calls made while a load is active are ignored.
        if (existing != null && existing.isActive) return
        // The job lives in viewModelScope, so the page load continues across fragment view
        // recreation.
        viewModel.searchJob = viewModel.viewModelScope.launch {
            loadNextPage(viewModel, query)
        }
    }
}
