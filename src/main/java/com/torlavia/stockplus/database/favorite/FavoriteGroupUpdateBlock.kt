/*
 * Completes a successful group update. run posts at most one EventBus event, chosen by which field
 * changed, then shows the success message, then passes the updated group to the optional callback.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.SimpleFavoriteGroupResponse
import org.greenrobot.eventbus.EventBus
import o.ApiResult as Outcome

internal class FavoriteGroupUpdateBlock(
    private val name: String?,
    private val commissionRate: Float?,
    private val id: Long,
    private val manager: FavoriteAssetRepositoryManager,
    private val outcome: Outcome<StockResponseWrapper<SimpleFavoriteGroupResponse?>>,
    private val requestName: String,
    private val onUpdated: ((FavoriteGroup) -> Unit)?,
    private val group: FavoriteGroup
) {
    suspend fun run() {
        // A rename takes priority, so when both name and commissionRate are set only the group
        // event is posted, and when neither is set no event is posted.
        if (name != null) {
            EventBus.getDefault()
                .post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(false))
        } else if (commissionRate != null) {
            EventBus.getDefault()
                .post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(id))
        }

        // The cast requires outcome to be a Success, and FavoriteGroupCollectBlock builds this
        // block only in its Success branch.
        manager.showSuccessMessage(outcome as Outcome.Success<StockResponseWrapper<SimpleFavoriteGroupResponse?>>, requestName)

        onUpdated?.invoke(group)
    }
}
