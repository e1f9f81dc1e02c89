package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import org.greenrobot.eventbus.EventBus
import realtime.RequestResult

/**
 * 그룹 갱신 이벤트 전송 후 결과 알림 및 후속 동작 실행
 */
internal suspend fun deleteFavoriteGroup(
    manager: FavoriteAssetRepositoryManager,
    group: FavoriteGroup,
    shouldShowResult: Boolean,
    result: RequestResult<StockResponseWrapper<FavoriteGroupResponse>>,
    successAction: ((FavoriteGroup) -> Unit)?
) {
    // Deleting locally first means event listeners already see the group removed.
    manager.database.deleteGroup(group.id)

    EventBus.getDefault()
        .post(
            FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
                targetGroupId = group.id
            )
        )

    // Callers passing shouldShowResult as true must pass a Success result; any other result fails
    // the cast.
    if (shouldShowResult) {
        manager.reportSuccess(result as RequestResult.Success<StockResponseWrapper<FavoriteGroupResponse>>, "관심그룹을 추가했습니다.")
    }

    successAction?.invoke(group)
}
