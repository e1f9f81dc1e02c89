/*
 * Finishes importing favorite groups. Only the last group in the list drives the follow-up: its
 * sort type is updated and its id is sent in an update event. An import success message is shown
 * after that.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsResponse
import org.greenrobot.eventbus.EventBus
import o.ApiResult as RequestResult

internal suspend fun FavoriteAssetRepositoryManager.onFavoriteGroupsImported(
    groups: List<FavoriteGroup>,
    result: RequestResult<StockResponseWrapper<FavoriteGroupsResponse?>>
) {
    // An empty list gives null here, so the settings update is skipped and the event carries a
    // null groupId.
    val lastGroup = groups.lastOrNull()

    lastGroup?.id?.let {
        favoriteGroupSettings.updateSortTypeOfFavoriteGroup(it)
    }

    /**
     * 마지막 관심 그룹 ID set
     * null 일 경우 분기처리 않음
     * 분기처리 된다하더라도 리턴 없음
     */
    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
            groupId = lastGroup?.id
        )
    )
    // As with a single add, the result must be a Success, or this cast fails.
    showSuccessMessage(
        result as RequestResult.Success,
        "선택한 관심그룹을 가져왔습니다.\n증권플러스에 존재하지 않는 종목은 제외됐습니다."
    )
}
