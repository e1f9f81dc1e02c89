package o

/**
 * What an API call hands back (safeApiCall builds it): Success with the value, or a Failure,
 * which is an Error (the server or HTTP said no, or the call threw) or the NetworkError object
 * (the server could not be reached).
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val value: T) : ApiResult<T>() {
        // Callers read the value under these names as well.
        val data: T get() = value
        val body: T get() = value
        val response: T get() = value
        val wrapper: T get() = value

        fun value(): T = value

        fun data(): T = value

        fun body(): T = value

        fun response(): T = value
    }

    sealed class Failure : ApiResult<Nothing>() {
        /** What the server said about the failure; null when it said nothing. */
        abstract val error: ApiErrorInfo?

        /** The exception the call ended with; null when there was none. */
        abstract val throwable: Throwable?

        val exception: Throwable? get() = throwable
    }

    /**
     * errorCode is the HTTP status (0 for failures inside a 200 response or before any response);
     * errorInfo what the server said, if anything.
     */
    open class Error(
        val errorCode: Int,
        val errorInfo: ApiErrorInfo?,
        val cause: Throwable?
    ) : Failure() {
        override val error: ApiErrorInfo? get() = errorInfo
        override val throwable: Throwable? get() = cause
        val code: Int get() = errorCode
        val errorBody: ApiErrorInfo? get() = errorInfo

        override fun toString() = "Error(errorCode=$errorCode, errorInfo=$errorInfo, cause=$cause)"
    }

    object NetworkError : Failure() {
        override val error: ApiErrorInfo? get() = null
        override val throwable: Throwable? get() = null
    }

    // States that some screens also match; safeApiCall never hands them back. They count as an
    // Error, so a when over Success, Error and NetworkError stays complete.
    object Empty : Error(0, null, null)

    object Loading : Error(0, null, null)

    object Unknown : Error(0, null, null)
}
