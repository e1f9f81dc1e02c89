/*
 * Passes a failed sync result and flag to handleSyncFailure unchanged.
 */
package com.torlavia.stockplus.manager

import o.ApiResult

internal fun notifyResult(manager: UpbitHoldingAccountSyncManager, result: ApiResult.Failure, success: Boolean) {
    manager.handleSyncFailure(result, success)
}
