package common

import o.ApiResult

/** Server calls that never throw: each outcome comes back as an [ApiResult] (o.safeApiCall). */
object ApiCalls {
    @JvmStatic
    suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = o.safeApiCall(call)

    @JvmStatic
    suspend fun <T> safeCall(call: suspend () -> T): ApiResult<T> = o.safeApiCall(call)

    /** The value of a call that succeeded; null for one that failed. */
    @JvmStatic
    fun <T> dataOrNull(result: ApiResult<T>): T? = result.dataOrNull()

    @JvmStatic
    fun <T> getResponse(result: ApiResult<T>): T? = result.dataOrNull()
}
