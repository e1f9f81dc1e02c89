/*
 * After a group is added, updates the sort type kept for its id, posts an event naming the group,
 * then gives the callback the group and a message.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.favorite.FavoriteGroupIdResponse
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.withContext
import o.ApiResult
import org.greenrobot.eventbus.EventBus

private suspend fun FavoriteAssetRepositoryManager.notifyFavoriteGroupAddedCoroutine(
    result: ApiResult<StockResponseWrapper<FavoriteGroupIdResponse>>,
    group: FavoriteGroup,
    callback: ((FavoriteGroup?, String) -> Unit)?
) {
    withContext(dispatcher) {
        favoriteGroupSettings.updateSortTypeOfFavoriteGroup(group.id)

        EventBus.getDefault().post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(groupId = group.id))
        // The result must be a Success, or the cast throws; a null response message falls back to
        // fixed text.
        callback?.invoke(group, (result as ApiResult.Success).response.message ?: "관심그룹을 추가했습니다.")
    }
}
