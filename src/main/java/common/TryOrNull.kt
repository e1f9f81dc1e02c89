package common

import kotlin.coroutines.cancellation.CancellationException

/** Runs [block] and keeps what it returned or threw; cancellation is passed on. */
suspend fun <T> tryOrNull(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** What the work returned; null when it threw. */
fun <T> Result<T>.getValueOrNull(): T? = getOrNull()
