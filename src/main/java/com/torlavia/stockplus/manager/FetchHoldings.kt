package com.torlavia.stockplus.manager

import com.torlavia.stockplus.core.model.base.StockResponseWrapper

// The last sync time is sent only when caching is allowed and a previous sync is known.
internal suspend fun fetchHoldings(
    useCache: Boolean,
    manager: UpbitHoldingAccountSyncManager,
    accountId: String,
    token: String
): StockResponseWrapper<Unit> {
    // A cached sync with no known last sync time falls back to a full sync rather than a resync.
    return if (useCache && manager.lastSyncTime != null)
        // The resync request carries the last sync time, while the sync request carries only
        // account and token.
        manager.holdingApi.resync(
            UpbitHoldingAccountSyncManager.SyncRequest(
                accountId,
                token,
                manager.lastSyncTime
            )
        )
    else
        manager.holdingApi.sync(
            UpbitHoldingAccountSyncManager.SyncRequest(
                accountId,
                token
            )
        )
}
