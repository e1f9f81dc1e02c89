/*
 * Shows a toast for a failed API result. It uses the error's message when non-empty, stays silent
 * on cancellation, and otherwise shows a generic network error string, ignoring any failure while
 * showing it.
 */
package app

import common.ToastUtil

import com.torlavia.stockplus.R
import java.util.concurrent.CancellationException
import o.ApiResult

fun showErrorMessage(result: ApiResult.Failure) {
    val ip = result.error?.message
    if (!ip.isNullOrEmpty()) {
        ToastUtil.show(ip)
    } else if (result.throwable is CancellationException)
    {
        return
    } else {
        runCatching {
            ToastUtil.show(R.string.fundamental_network_error)
        }
    }
}
