package o

/** The theme search preview's load: still running, its result, or a failed request. */
sealed class ThemeSearchResult<out T> {
    object Loading : ThemeSearchResult<Nothing>()

    data class Success<T>(val data: T) : ThemeSearchResult<T>()

    data class Failure(val error: Throwable?) : ThemeSearchResult<Nothing>()

    companion object {
        /** The outcome of a finished call: its value, or the failure with what it threw. */
        fun <T> of(result: ApiResult<T>): ThemeSearchResult<T> = when (result) {
            is ApiResult.Success -> Success(result.value)
            is ApiResult.Failure -> Failure(result.throwable)
        }
    }
}
