/*
 * Announces a finished reorder of a favorite group: it posts a Reorder update event for that group
 * on the default EventBus, then shows the success message for the server response.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse
import org.greenrobot.eventbus.EventBus
import o.ApiResult

internal suspend fun FavoriteAssetRepositoryManager.onFavoriteAssetReordered(
    groupId: Long,
    response: ApiResult<StockResponseWrapper<FavoriteStocksResponse>>,
) {

    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(
            groupId, FavoriteAssetManager.ModifiedType.Reorder
        )
    )
    // The cast requires the caller to pass an ApiResult.Success; any other result type throws
    // here.
    showSuccessMessage(
        response = response as ApiResult.Success<StockResponseWrapper<FavoriteStocksResponse>>,
        successMessage = "순서를 변경했습니다."
    )
}
