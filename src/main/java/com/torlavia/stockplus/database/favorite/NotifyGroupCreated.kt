/*
 * Runs once the server confirms a new favorite group: it stores the group locally, posts three
 * EventBus events so listeners refresh, shows a success toast if asked, and passes the group to
 * the optional callback.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import common.FavoriteAsset
import common.RequestCall
import org.greenrobot.eventbus.EventBus
import realtime.FavoriteGroupMapper

/**
 * 그룹이 추가되었을 떄
 */
internal suspend fun FavoriteAssetRepositoryManager.notifyGroupCreated(
    group: FavoriteGroup,
    stocks: List<FavoriteAsset>,
    showToast: Boolean,
    request: RequestCall.Success<StockResponseWrapper<FavoriteGroup>>,
    onSuccess: ((FavoriteGroup) -> Unit)?,
) {
    // The group is stored in the local table once the server confirms creation, so event
    // subscribers find it there.
    favoriteGroupDao.insert(FavoriteGroupMapper.toEntity(group))

    // Announces the change to the group by its id alone.
    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
            groupId = group.id,
        )
    )

    // Reports the same id again, this time as an addition of type Add.
    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(
            id = group.id,
            type = FavoriteAssetManager.ModifiedType.Add
        )
    )

    // Carries the full group and its stocks list, flagged as added.
    EventBus.getDefault().post(
        FavoriteAssetRepositoryManager.FavoriteAssetAddEvent(group, stocks = stocks, isAdded = true)
    )

    // The toast can be skipped, but all three events above are still posted.
    if (showToast) {
        showSuccessMessage(
            request,
            "생성한 그룹에 관심종목으로 추가했습니다.",
        )
    }

    // The callback runs last, after the local insert and every event.
    onSuccess?.invoke(group)
}
