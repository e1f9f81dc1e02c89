/*
 * Reports a failed group add to an optional callback, passing no group.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.favorite.FavoriteGroupIdResponse
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.ApiResult

private fun notifyFavoriteGroupAddFailedCoroutine(
    callback: ((FavoriteGroup?, String) -> Unit)?,
    result: ApiResult<StockResponseWrapper<FavoriteGroupIdResponse>>
) {
    // Only a Failure may be passed here, or the cast throws; a missing error message falls back to
    // fixed text.
    callback?.invoke(null, (result as ApiResult.Failure).error?.message ?: "관심그룹 추가에 실패하였습니다.")
}
