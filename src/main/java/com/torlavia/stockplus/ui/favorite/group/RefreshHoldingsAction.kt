/*
 * Refreshes holdings when invoked, but only if the view model's refresh gate allows it.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class RefreshHoldingsAction(private val fragment: UpbitHoldingGroupFragment) : () -> Unit {
    override fun invoke() = refresh()

    private fun refresh() = fragment.viewModel.run {
        if (refreshGate.canRefresh()) {
            // Cancels any earlier load before launching, so the newest refresh supersedes it.
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch { loadHoldings() }
        }
    }
}
