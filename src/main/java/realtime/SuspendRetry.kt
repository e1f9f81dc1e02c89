package realtime

import kotlinx.coroutines.delay
import o.ApiResult
import o.safeApiCall

/**
 * Runs a suspending API call through safeApiCall and, while it ends in a network failure, tries it
 * again, up to [SuspendRetry.retry]'s times in all; the last result is handed back.
 */
object SuspendRetry {
    suspend fun <T> retry(times: Int = 3, delayMillis: Long = 1_000L, call: suspend () -> T): ApiResult<T> {
        var result = safeApiCall(call)
        var tries = 1
        while (result is ApiResult.NetworkError && tries < times) {
            delay(delayMillis)
            result = safeApiCall(call)
            tries++
        }
        return result
    }
}
