package common

import com.torlavia.stockplus.data.repository.FavoriteAssetRepository

/**
 * Brings the favourite groups up to date with the server after a group changed there (an account
 * sync put new holdings into [groupId]); the sync skips its timestamp check so the change is seen.
 * Moving the screen to the group is left to the caller's page-move event.
 */
class FavoriteGroupRefresher(private val favoriteAssetRepository: FavoriteAssetRepository) {

    fun refresh(groupId: Long) {
        favoriteAssetRepository.setForceUpdate(true)
        favoriteAssetRepository.syncFavorites(true)
    }
}
