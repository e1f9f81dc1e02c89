package util

import kotlin.coroutines.cancellation.CancellationException

/** Suspending work as a kotlin.Result: what it returned, or what it threw (cancellation is passed on). */
object ResultCalls {

    suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /** The value of a successful [result]; null for a failed one. */
    fun <T> getOrNull(result: Result<T>): T? = result.getOrNull()
}
