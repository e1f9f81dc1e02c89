package com.torlavia.stockplus.ui.favorite.group

/**
 * A class that represents the logic for refreshing the state on a [FavoriteAssetGroupViewModel]
 */
private class RefreshBlock(
    private val model: FavoriteAssetGroupViewModel
) {
    suspend fun run() {
        // The reload must finish first, so the UI state is built from the reloaded list.
        model.groupListManager().reload()
        model.updateUiState()
    }
}
