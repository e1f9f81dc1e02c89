package com.torlavia.stockplus.manager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import kotlinx.coroutines.CoroutineScope
import o.ApiResult
import shared.ToastUtils

// Block run when the custom info index update failed: shows the common network error message.
internal fun showCommonNetworkError(
    result: ApiResult<StockResponseWrapper<FavoriteGroupResponse>>
): suspend CoroutineScope.() -> Unit = {
    result as ApiResult.Failure
    ToastUtils.showToast(R.string.common_network_error)
}
