package common

import com.torlavia.stockplus.R
import o.ApiResult

/**
 * Tells the user why an API call failed: the server's message for it, else its title, else the
 * network error (a call that never reached the server says nothing more).
 */
object ApiErrorHandler {

    @JvmStatic
    fun handle(result: ApiResult.Failure) {
        if (result is ApiResult.Error) {
            showError(result)
        } else {
            ToastUtil.show(R.string.common_network_error)
        }
    }

    /**
     * A failure that an order-SDK callback ([callback]) received for the request to [url]: it
     * carries no readable message, so the network error is shown.
     */
    @JvmStatic
    fun handle(url: String?, error: common.ApiResult, callback: ResponseCallback) {
        ToastUtil.show(R.string.common_network_error)
    }

    @JvmStatic
    fun showError(error: ApiResult.Error) {
        val info = error.errorInfo
        val text = info?.message?.takeIf { it.isNotBlank() } ?: info?.title?.takeIf { it.isNotBlank() }
        if (text != null) {
            ToastUtil.show(text)
        } else {
            ToastUtil.show(R.string.common_network_error)
        }
    }
}

/** Tells the user why an API call failed ([ApiErrorHandler.handle]). */
fun handleApiError(result: ApiResult.Failure) = ApiErrorHandler.handle(result)
