package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReloadSeparatorsAction(
    private val fragment: FavoriteAssetGroupFragment,
) : () -> Unit {

    override fun invoke() {
        // A reload is skipped when there are no items to refresh, or when the separator state does
        // not ask for one.
        if (fragment.viewModel.separatorState.items.toList().isEmpty()) return
        if (!fragment.viewModel.separatorState.shouldReload()) return

        // Only one reload runs at a time; a pending one is cancelled first.
        fragment.viewModel.reloadJob?.cancel()
        // The job is kept so that the next call can cancel it; it is bound to viewModelScope and
        // ends when the ViewModel is cleared.
        fragment.viewModel.reloadJob =
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.reloadItems() }
    }
}
