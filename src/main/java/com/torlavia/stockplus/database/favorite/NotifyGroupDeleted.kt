/*
 * Runs once the server confirms a group deletion: it removes the group locally when an id is
 * given, posts an update event, always shows a success message chosen from the flags, then calls
 * the optional callback.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.DeleteFavoriteStockListsResponse
import common.RequestCall
import org.greenrobot.eventbus.EventBus

/**
 * 관심 그룹이 삭제되었을 때
 */
internal suspend fun FavoriteAssetRepositoryManager.notifyGroupDeleted(
    groupId: Long?,
    request: RequestCall.Success<StockResponseWrapper<DeleteFavoriteStockListsResponse>>,
    isExternalAssetDeleted: Boolean,
    isAllDeleted: Boolean,
    groupIds: List<Long>,
    onSuccess: (() -> Unit)?,
) {
    // A null groupId removes nothing locally, yet the event below is still posted.
    groupId?.let { favoriteGroupDao.deleteById(it) }

    // removed is true only when a groupId was given.
    EventBus.getDefault()
        .post(
            FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
                removed = groupId != null,
                groupId = groupId
            )
        )

    // The first matching case wins, so external-asset deletion outranks the all-groups case.
    val message = when {
        isExternalAssetDeleted -> "디지털 자산 보유그룹을 삭제했습니다."
        // With exactly one id, e.g. size 1, this falls through to the selected-group text, while
        // size 3 gives this one.
        isAllDeleted && groupIds.size != 1 -> "전체 그룹을 삭제했습니다."
        else -> "선택 그룹을 삭제했습니다."
    }

    showSuccessMessage(
        request,
        message
    )

    onSuccess?.invoke()
}
