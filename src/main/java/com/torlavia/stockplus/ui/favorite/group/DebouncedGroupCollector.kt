/*
 * Pushes each debounced group state into the fragment's adapter, then refreshes the UI that
 * depends on it.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.FlowCollector

class DebouncedGroupCollector<T>(private val fragment: FavoriteAssetGroupFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as FavoriteAssetGroupViewModel.GroupState
        // The three follow-ups run inside the callback given to submitList, not directly after it.
        // A value that is not a GroupState throws ClassCastException at the cast above.
        fragment.adapter.submitList(state.items) {
            fragment.updateEmptyVisibility(state)
            fragment.updateCallback.run()
            fragment.onFirstLoaded()
        }
    }
}
