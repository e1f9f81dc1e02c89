package com.torlavia.stockplus.manager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import o.ApiResult
import realtime.ToastUtil

/**
 * The result is not read; every network error shows the same toast.
 */
internal fun showNetworkError(result: ApiResult<StockResponseWrapper<Unit>>) {
    ToastUtil.show(R.string.common_network_error)
}
