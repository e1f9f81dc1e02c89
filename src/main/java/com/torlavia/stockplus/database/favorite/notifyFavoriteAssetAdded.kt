package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse

import o.ApiResult
import common.FavoriteAsset as FavoriteAssetItem

import org.greenrobot.eventbus.EventBus

internal suspend fun FavoriteAssetRepositoryManager.notifyAdded(assetId: Long, observable: ApiResult<StockResponseWrapper<FavoriteStocksResponse>>, complete: ((List<String>) -> Unit)?, favorites: List<FavoriteAssetItem>) {
    // The event goes out before the success message is shown, so subscribers hear of the add even if later
    // handling throws.
    EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(assetId, FavoriteAssetManager.ModifiedType.Add))
    // Only called once the request has succeeded
    showSuccessMessage(
        observable as ApiResult.Success<StockResponseWrapper<FavoriteStocksResponse>>,
        "\uc131\uacf5\uc801\uc73c\ub85c \ubcf5\uc0ac\ud588\uc2b5\ub2c8\ub2e4."
    )
    // The callback receives only asset codes, in list order; it is skipped when null.
    complete?.invoke(favorites.map { it.asset.code })
}
