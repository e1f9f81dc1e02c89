/*
 * Finishes adding one group. It updates that group's sort type in settings, posts an update event
 * with its id, shows a success message, and finally passes the group to the optional callback.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import org.greenrobot.eventbus.EventBus
import o.ApiResult as RequestResult

internal suspend fun FavoriteAssetRepositoryManager.onFavoriteGroupAdded(
    group: FavoriteGroup,
    result: RequestResult<StockResponseWrapper<FavoriteGroupResponse?>>,
    callback: ((FavoriteGroup) -> Unit)?
) {
    favoriteGroupSettings.updateSortTypeOfFavoriteGroup(group.id)
    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
            groupId = group.id
        )
    )
    // Callers must pass a Success result, as addFavoriteGroup does. Any other result fails this
    // cast after the event is already posted and before the callback runs.
    showSuccessMessage(
        result as RequestResult.Success,
        "관심그룹을 추가했습니다."
    )
    callback?.invoke(group)
}
