package com.torlavia.stockplus.manager

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse

// Request block that sends the custom info index update to the favorite group API.
internal fun UpbitHoldingAccountSyncManager.updateCustomInfoIndexCall(
    customInfoIndex: Long?,
    enabled: Boolean
): suspend () -> StockResponseWrapper<FavoriteGroupResponse> = {
    favoriteGroupApi.updateCustomInfoIndex(
        UpbitHoldingAccountSyncManager.CustomInfoIndexRequest(customInfoIndex, enabled)
    )
}
