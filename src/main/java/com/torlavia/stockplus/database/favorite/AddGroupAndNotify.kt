/*
 * Reports that an asset was added to a group. It posts an Add-type update event for groupId, shows
 * a success message built from the successful result, and then hands the group and asset to the
 * optional callback.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStockResponse
import o.ApiResult
import common.FavoriteAsset as FavoriteAssetEntry
import org.greenrobot.eventbus.EventBus

suspend fun addGroupAndNotify(
    groupId: Long,
    manager: FavoriteAssetRepositoryManager,
    result: ApiResult.Success<StockResponseWrapper<FavoriteStockResponse>>,
    onAdded: ((FavoriteGroup, FavoriteAssetEntry) -> Unit)?,
    data: FavoriteGroup,
    favoriteStock: FavoriteAssetEntry
) {
    EventBus.getDefault()
        .post(
            FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(groupId, FavoriteAssetManager.ModifiedType.Add)
        )

    manager.showSuccessMessage(
        result,
        "관심그룹에 추가했습니다."
    )

    // When onAdded is null this step is skipped, but the event and message above still happen.
    onAdded?.invoke(data, favoriteStock)
}
