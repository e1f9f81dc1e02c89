/*
 * Announces a finished move of favorite assets from one group to another. It posts a Delete event
 * for removedId, then an Add event for addedId, shows a success message built from the result, and
 * hands the asset id list to the optional callback.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse
import org.greenrobot.eventbus.EventBus
import o.ApiResult as RealtimeResult

internal suspend fun FavoriteAssetRepositoryManager.moveFavoriteAssets(
    removedId: Long,
    addedId: Long,
    result: RealtimeResult<StockResponseWrapper<FavoriteStocksResponse>>,
    callback: ((List<Long>) -> Unit)?,
    assets: List<Long>,
) {
    EventBus.getDefault()
        .post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(removedId, FavoriteAssetManager.ModifiedType.Delete))
    EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(addedId, FavoriteAssetManager.ModifiedType.Add))
    // The cast throws for any result that is not a Success, so callers must call this only after a
    // successful response.
    showSuccessMessage(result as RealtimeResult.Success, "\uc131\uacf5\uc801\uc73c\ub85c \uc774\ub3d9\ud588\uc2b5\ub2c8\ub2e4.")
    callback?.invoke(assets)
}
