package common

import o.ApiResult

/** Runs a server call and hands back its outcome as an [ApiResult] (o.safeApiCall): it never throws. */
suspend fun <T> resultOf(block: suspend () -> T): ApiResult<T> = o.safeApiCall(block)
