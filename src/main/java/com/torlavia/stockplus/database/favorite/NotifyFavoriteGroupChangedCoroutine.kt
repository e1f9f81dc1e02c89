/*
 * Reports a successful favorite group result by posting a group-updated event, showing a success
 * message and then running the optional callback, in that order.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.SimpleFavoriteGroupResponse
import o.ApiResult
import org.greenrobot.eventbus.EventBus

suspend fun FavoriteAssetRepositoryManager.NotifyFavoriteGroupChangedCoroutine(
    result: ApiResult<StockResponseWrapper<SimpleFavoriteGroupResponse>>,
    callback: (() -> Unit)?
) {
    EventBus.getDefault()
        .post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(false))
    // The cast throws ClassCastException unless result is ApiResult.Success, so only successful
    // results may be passed.
    showSuccessMessage(result as ApiResult.Success, "순서를 변경했습니다.")
    callback?.invoke()
}
