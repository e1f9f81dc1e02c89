package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import org.greenrobot.eventbus.EventBus

/**
 * Coroutine task for deleting a favorite group.
 *
 * @param manager The repository manager owning the favorite database.
 * @param favoriteGroup The favorite group to be deleted.
 */
internal class FavoriteGroupDeleteCoroutine(
    private val manager: FavoriteAssetRepositoryManager,
    private val favoriteGroup: FavoriteGroup
) {

    /**
     * Removes the specified favorite group from the database
     * and posts an event to notify its success.
     */
    suspend operator fun invoke() {
        // The group is deleted before the event is posted, so listeners reacting to the event
        // already see it removed.
        manager.favoriteGroupDao.deleteById(favoriteGroup.id)

        // The event carries the deleted group's id, so listeners receive an id rather than a
        // list position.
        EventBus.getDefault().post(
            FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
                groupId = favoriteGroup.id
            )
        )
    }
}
