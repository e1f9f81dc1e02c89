/*
 * While the owner is in the given lifecycle state, reloads the view model for each unhandled
 * completed load event whose group matches the view model's, then marks that event handled.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import model.LoadEvent

private suspend fun CollectMenuStateOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<LoadEvent>,
    debounceMs: Long,
    fragment: UpbitHoldingGroupFragment
) = owner.repeatOnLifecycle(state) {
    flow.debounce(debounceMs).collect { menuState ->
        if (!menuState.handled &&
            menuState != LoadEvent.Idle &&
            menuState is LoadEvent.Completed &&
            menuState.groupId == fragment.viewModel.groupId
        ) {
            fragment.viewModel.reload(false)
            // Setting the flag makes this same event object skip a second reload if it is
            // collected again.
            menuState.handled = true
        }
    }
}
