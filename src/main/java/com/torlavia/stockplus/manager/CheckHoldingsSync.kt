package com.torlavia.stockplus.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ApiResult
import realtime.ErrorHandler
import realtime.safeApiCall

// Returns true only when the holdings request succeeded.
internal suspend fun UpbitHoldingAccountSyncManager.checkHoldingsSync(
    useCache: Boolean,
    accountId: String,
    token: String,
    force: Boolean
): Boolean {
    // Any failure is handled here and turned into false, so callers only see the boolean.
    return when (
        val result = safeApiCall {
            fetchHoldings(
                useCache,
                this@checkHoldingsSync, accountId, token
            )
        }
    ) {
        is ApiResult.Success -> true
        is ApiResult.Failure -> {
            // The error handler runs on the current context, and only the manager callback is
            // moved to the main thread.
            ErrorHandler.handle(result.error)
            withContext(Dispatchers.Main) {
                notifyResult(this@checkHoldingsSync, result, force)
            }
            false
        }
        is ApiResult.NetworkError -> {
            // The toast is shown on the main thread.
            withContext(Dispatchers.Main) {
                showNetworkError(result)
            }
            false
        }
    }
}
