/*
 * Resumes a suspended coroutine when a Play Services Task completes: with its Boolean result on
 * success, or with an exception after logging on failure.
 */
package o

import common.ErrorLogger

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class FetchCompleteListener<TResult>(
    private val continuation: CancellableContinuation<Boolean>,
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            // A null result becomes false.
            val result = task.result as Boolean? ?: false
            continuation.resume(result)
        } else {
            ErrorLogger.logThrottledOverflow(task.exception)
            // Failures without an exception still resume with a generic one.
            continuation.resumeWithException(task.exception ?: Exception("Unknown remote config error"))
        }
    }
}
