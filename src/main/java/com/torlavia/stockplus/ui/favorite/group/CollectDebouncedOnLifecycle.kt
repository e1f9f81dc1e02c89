/*
 * While the owner is in the given lifecycle state, collects debounced holding items, stores each
 * in the view model by id and signals that id's update.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import model.HoldingItem

private suspend fun collectDebouncedOnLifecycle(
    owner: Fragment,
    state: Lifecycle.State,
    flow: SharedFlow<HoldingItem>,
    debounceMs: Long,
    fragment: UpbitHoldingGroupFragment
) = owner.repeatOnLifecycle(state) {
    // Items arriving less than debounceMs apart are dropped, except the last.
    flow.debounce(debounceMs).collect { item ->
        val viewModel = fragment.viewModel
        viewModel.itemsById[item.id] = item
        viewModel.onItemUpdated(item.id)
    }
}
