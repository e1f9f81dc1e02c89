package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * A class that represents a combined delay and delayed state update operation
 */
private class DelayedStateUpdate(
    private val delayIfLarge: Boolean,
    private val model: FavoriteAssetGroupViewModel,
    private val integer: Int?
) {
    /**
     * Only lists of more than 50 assets are delayed, and only when delayIfLarge is set; a list of
     * exactly 50 is rebuilt at once.
     */
    suspend fun run() {
        // Large lists get a short pause before the state is rebuilt
        if (delayIfLarge && model.assetList.size > 50) {
            delay(200)
        }
        // A null integer keeps the current selected position, so header items plus groups are
        // rebuilt without moving the selection.
        model._uiState.update { state ->
            FavoriteAssetGroupViewModel.UiState.create(
                model.headerItems() + model.groupStore.groups.toList(),
                integer ?: state.selectedPosition
            )
        }
    }
}
