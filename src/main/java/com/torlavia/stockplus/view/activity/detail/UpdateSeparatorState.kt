/*
 * Rebuilds the separator state for a favorite group. If the group is already selected, the loaded
 * items are reused and the current item's index is looked up; otherwise the group's items are
 * fetched and no index is marked.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlinx.coroutines.flow.update

private suspend fun DetailViewModel.updateSeparatorState(favoriteGroupId: Long, currentPosition: Int) {
    val value = this.selectedFavoriteGroup.value
    if (value?.id == favoriteGroupId) {
        this.separatorState.update { state ->
            val separators = state.separators.toMutableList()
            // A null item list is treated as empty.
            val items = this.favoriteItems.value ?: ArrayList()
            // Position of the currently shown item in the list, -1 if it is not there
            val selectedIndex = this.favoriteItems.value?.indexOfFirst {
                it.code == this.currentItem.value?.code
            } ?: -1
            DetailViewModel.SeparatorState.of(separators, currentPosition, items, selectedIndex)
        }
        // Skips the fetch below.
        return
    }
    val orderNoteModel = this.fetchFavoriteItems(favoriteGroupId)
    this.separatorState.update { state ->
        DetailViewModel.SeparatorState.of(state.separators.toMutableList(), currentPosition, orderNoteModel, -1)
    }
}
