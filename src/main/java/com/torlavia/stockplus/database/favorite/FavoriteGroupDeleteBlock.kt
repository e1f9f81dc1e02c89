/*
 * Finishes a holdings sync for one group by deleting that group's stored favorite assets, posting
 * a FavoriteGroupUpdatedSuccessEvent for the group id with both flags false, then showing a fixed
 * success message.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsSyncHoldingsResponse

import org.greenrobot.eventbus.EventBus

import o.ApiResult as Outcome

internal class FavoriteGroupDeleteBlock(
    private val manager: FavoriteAssetRepositoryManager,
    private val group: FavoriteGroup,
    private val outcome: Outcome<StockResponseWrapper<FavoriteGroupsSyncHoldingsResponse>>
) {
    suspend fun run() {
        manager.favoriteAssetDao.deleteByGroupId(group.id)

        EventBus.getDefault()
            .post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(false, false, group.id))

        // The cast requires the caller to pass a Success outcome, because any other Outcome throws
        // ClassCastException here.
        manager.showSuccessMessage(
            outcome as Outcome.Success<StockResponseWrapper<FavoriteGroupsSyncHoldingsResponse>>,
            "관심종목 동기화에 성공하였습니다."
        )
    }
}
