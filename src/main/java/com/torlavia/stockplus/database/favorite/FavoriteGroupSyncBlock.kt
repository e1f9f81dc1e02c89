/*
 * Performs the group update request: run sends the group id and a new HashMap copy of the field
 * map to manager.api.updateFavoriteStockList and returns its wrapped response unchanged.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.favorite.generated.SimpleFavoriteGroupResponse

import java.util.HashMap

internal class FavoriteGroupSyncBlock(
    private val manager: FavoriteAssetRepositoryManager,
    private val id: Long,
    private val map: HashMap<String, String>
) {
    suspend fun run(): StockResponseWrapper<SimpleFavoriteGroupResponse?> {
        return manager.api.updateFavoriteStockList(id, HashMap<String?, String?>(map))
    }
}
