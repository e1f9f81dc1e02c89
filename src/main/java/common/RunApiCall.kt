package common

import o.ApiResult
import o.safeApiCall

/** Runs an API call; failures come back as an ApiResult instead of an exception. */
suspend fun <T> runApiCall(block: suspend () -> T): ApiResult<T> = safeApiCall(block)
