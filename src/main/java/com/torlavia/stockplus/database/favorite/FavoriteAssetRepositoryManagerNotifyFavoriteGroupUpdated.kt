/*
 * Posts a group-updated event that is marked as not coming from a latest fetch and carries the
 * caller's re-update flag, then sets the repository state to Ready.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import com.torlavia.stockplus.manager.FavoriteAssetManager
import org.greenrobot.eventbus.EventBus

internal suspend fun FavoriteAssetRepositoryManager.notifyFavoriteGroupUpdated(shouldUpdateAgain: Boolean) {
    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
            isSettingAfterFetchingLatest = false,
            shouldUpdateAgain = shouldUpdateAgain
        )
    )
    state = FavoriteAssetRepository.State.Ready
}
