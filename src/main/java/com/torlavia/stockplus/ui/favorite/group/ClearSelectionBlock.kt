package com.torlavia.stockplus.ui.favorite.group

/**
 * A class that represents the logic for clearing a group item's selection
 */
private class ClearSelectionBlock(
    private val model: FavoriteAssetGroupViewModel
) {
    suspend fun run() {
        model.groupListManager()
            .run {
                // Selection is reloaded before scanning, so the loop sees the current selection
                // state.
                reloadSelection()
                // Only the first selected group item is cleared
                for ((index, groupListItem) in items.withIndex()) {
                    // In multiple selection mode nothing is cleared; otherwise only the first
                    // selected group item is replaced.
                    if (groupListItem is FavoriteAssetGroupListItem.GroupItem && groupListItem.isSelected && !selectionMode.isMultiple()) {
                        items[index] =
                            FavoriteAssetGroupListItem.GroupItem(groupListItem.group, false)
                        break
                    }
                }
            }

        // Notification and state update run even when no item was changed.
        model.notifyItemsChanged()
        model.updateUiState()
    }
}
