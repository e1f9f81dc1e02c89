/*
 * Suspend function that resumes the held continuation successfully with the Boolean it receives.
 */
package o

import kotlinx.coroutines.CancellableContinuation

internal class MaxElevationCoroutine(
    private val continuation: CancellableContinuation<Boolean>
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        this.continuation.resumeWith(Result.success(value))
    }
}
