/*
 * Emits the Refresh UI event through getPredefinedCategories.
 */
package com.torlavia.stockplus.ui.favorite.group

internal suspend fun FavoriteAssetGroupViewModel.assetCodeRegistry() {
    getPredefinedCategories().emit(FavoriteAssetGroupViewModel.UiEvent.Refresh)
}
