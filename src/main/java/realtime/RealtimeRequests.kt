package realtime

import o.ApiResult
import o.safeApiCall

/**
 * Runs a realtime-service request as safeApiCall does (every failure becomes an ApiResult), and
 * takes the value out of a result.
 */
object RealtimeRequests {
    suspend fun <T> execute(block: suspend () -> T): ApiResult<T> = safeApiCall(block)

    /** The value of a Success; null for any failure. */
    fun <T> unwrap(result: ApiResult<T>): T? = (result as? ApiResult.Success<T>)?.value
}
