/*
 * Turns suspend API calls into ApiResult values and back. safeApiCall runs the block and sorts any
 * thrown exception into one of three results: Success, Error (with an ApiErrorInfo when the
 * failure type allows one), or NetworkError. toErrorInfo and httpErrorInfo build that
 * ApiErrorInfo. valueOrNull and valueOrHandleError turn a result back into a nullable value, and
 * the second also passes failures on to ApiErrorHandler or a toast.
 */
package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.exception.StockCommonApiException
import com.torlavia.stockplus.model.response.AuthException
import com.google.gson.Gson
import common.ApiErrorHandler
import common.ToastUtil
import com.google.gson.JsonSyntaxException
import java.io.IOException
import retrofit2.HttpException

/**
 * Catch clauses are tried in order, so the two app exception types match before the generic ones.
 * Any throwable not matched earlier becomes Error with errorCode 0 and null errorInfo.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(block())
    } catch (e: StockCommonApiException) {
        StockPlusLog.warn(e)
        ApiResult.Error(
            errorCode = 0,
            errorInfo = toErrorInfo(e),
            cause = e
        )
    } catch (e: AuthException) {
        StockPlusLog.warn(e)
        // httpCode is fixed at 200 and the exception's numeric code is turned into a string;
        // payload is copied onto the built info inside apply.
        ApiResult.Error(
            errorCode = 0,
            errorInfo = ApiErrorInfo(
                httpCode = 200,
                code = e.code.toString(),
                title = null,
                subTitle = "",
                message = e.message,
                cause = e,
            ).apply {
                payload = e.payload
            },
            cause = e
        )
    } catch (e: HttpException) {
        StockPlusLog.warn(e)
        // Only this branch puts the HTTP status into errorCode; the other Error branches use 0.
        ApiResult.Error(
            errorCode = e.code(),
            errorInfo = httpErrorInfo(e),
            cause = e
        )
    } catch (e: IOException) {
        StockPlusLog.warn(e)
        // Transport failures keep neither cause nor details.
        ApiResult.NetworkError
    } catch (e: Throwable) {
        StockPlusLog.warn(e)
        ApiResult.Error(
            errorCode = 0,
            errorInfo = null,
            cause = e
        )
    }

inline fun <T> ApiResult<out T>.valueOrNull() = when (this) {
    is ApiResult.Success -> value
    is ApiResult.Error -> null
    is ApiResult.NetworkError -> null
}

/**
 * Returns the value on success; on failure it returns null only after Error goes to
 * ApiErrorHandler.handle or NetworkError shows the network error toast.
 */
inline fun <T> ApiResult<T>.valueOrHandleError() = when (this) {
    is ApiResult.Success -> value
    is ApiResult.Error -> {
        ApiErrorHandler.handle(this)
        null
    }
    is ApiResult.NetworkError -> {
        ToastUtil.show(R.string.common_network_error)
        null
    }
}

/**
 * The server's numeric code becomes a string, or empty when null; errorCode fills title and title
 * fills subTitle.
 */
private fun toErrorInfo(e: StockCommonApiException) = ApiErrorInfo(
    httpCode = 200,
    code = e.response.code?.toString() ?: "",
    title = e.response.errorCode,
    subTitle = e.response.title,
    message = e.response.message ?: "",
    cause = e
)

/**
 * Reads the error body as UTF-8 and parses it as StockResponseWrapper first, then as plain
 * ApiErrorInfo if that JSON fails. Returns null when there is no response or no body.
 */
fun httpErrorInfo(e: HttpException) = try {
    e.response()?.errorBody()?.source()?.buffer()?.readUtf8()?.let {
        try {
            val wrapper = Gson().fromJson(it, StockResponseWrapper::class.java)
            toErrorInfo(StockCommonApiException(wrapper))
        } catch (x: JsonSyntaxException) {
            // ApiErrorInfo 포맷으로 내려오는 서버 응답 처리
            Gson().fromJson(it, ApiErrorInfo::class.java).apply {
                // The parsed body carries no HTTP status, so the status and cause come from the
                // exception.
                httpCode = e.code()
                cause = e
            }
        }
    }
} catch (x: Exception) {
    // Any other failure, including a second parse error, gives an "unknown_exception" info with
    // the HTTP status and message.
    ApiErrorInfo(
        httpCode = e.code(),
        code = "unknown_exception",
        title = null,
        subTitle = null,
        message = e.message(),
        cause = e
    )
}

/** safeApiCall under the name some view models use. */
suspend fun <T> safeCall(block: suspend () -> T): ApiResult<T> = safeApiCall(block)

/** The value on success, null on any failure. */
fun <T> ApiResult<T>.getOrNull(): T? = valueOrNull()
