package common

import o.ApiResult

/** The value of a successful call; null for a failure. */
fun <T> ApiResult<T>.dataOrNull(): T? = (this as? ApiResult.Success<T>)?.value

/** The value of a successful call; [default] for a failure. */
fun <T> ApiResult<T>.dataOrDefault(default: T): T = if (this is ApiResult.Success<T>) value else default
