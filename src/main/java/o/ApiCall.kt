package o

/**
 * Runs an API call through safeApiCall, under the names the view models use, so a failure comes
 * back as an ApiResult instead of an exception.
 */
object ApiCall {

    suspend fun <T> execute(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> call(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> safeCall(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> request(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> fetch(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = o.safeApiCall(call)

    suspend fun <T> runSafely(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    /** The value of a successful call; null for a failure. */
    fun <T> bodyOrNull(result: ApiResult<T>): T? = (result as? ApiResult.Success<T>)?.value

    fun <T> dataOrNull(result: ApiResult<T>): T? = bodyOrNull(result)

    fun <T> getOrNull(result: ApiResult<T>): T? = bodyOrNull(result)

    fun <T> getData(result: ApiResult<T>): T? = bodyOrNull(result)
}
