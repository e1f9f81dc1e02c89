/*
 * Forwards a failed sync result and flag to the manager's handleSyncFailure.
 */
package com.torlavia.stockplus.manager

import o.ApiResult

internal fun notifyCustomInfoUpdate(
    manager: UpbitHoldingAccountSyncManager,
    result: ApiResult.Failure,
    success: Boolean
) {
    manager.handleSyncFailure(result, success)
}
