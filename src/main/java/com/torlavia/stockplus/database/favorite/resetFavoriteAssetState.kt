/*
 * Resets the adding and removing favorite states, then sets state back to NotInitialized.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.data.repository.FavoriteAssetRepository

suspend fun FavoriteAssetRepositoryManager.resetState() {
    addingFavoriteState.reset()
    removingFavoriteState.reset()
    state = FavoriteAssetRepository.State.NotInitialized
}
