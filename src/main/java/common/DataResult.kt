package common

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * A loaded value ([Success]), a request the server refused ([Failure], its HTTP error), or one
 * that broke on the way ([Error]: no connection, an unreadable answer).
 */
sealed class DataResult<out T> {
    data class Success<T>(val data: T) : DataResult<T>()

    data class Failure(val exception: HttpException) : DataResult<Nothing>()

    data class Error(val throwable: Throwable) : DataResult<Nothing>()
}

/** Runs [block] and sorts its outcome into a [DataResult]; cancellation is passed on. */
suspend fun <T> runCatchingData(block: suspend () -> T): DataResult<T> =
    try {
        DataResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        DataResult.Failure(e)
    } catch (e: Throwable) {
        DataResult.Error(e)
    }
