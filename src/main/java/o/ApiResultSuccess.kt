package o

/** The value of a successful call; null for a failure. */
fun <T> ApiResult<T>.successOrNull(): T? = (this as? ApiResult.Success<T>)?.value

@JvmName("successOrNullOf")
fun <T> successOrNull(result: ApiResult<T>): T? = result.successOrNull()
