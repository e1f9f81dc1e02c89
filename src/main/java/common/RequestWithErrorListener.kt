package common

import o.ApiResult
import o.safeApiCall

/**
 * Runs a server call as an [ApiResult]; a failure is reported (ErrorLogger) here, so callers only
 * act on success.
 */
suspend fun <T> requestWithErrorListener(block: suspend () -> T): ApiResult<T> {
    val result = safeApiCall(block)
    if (result is ApiResult.Failure) ErrorLogger.report(result.throwable)
    return result
}
