/*
 * Resumes a waiting coroutine with a Play services Task's outcome: the result when the task
 * succeeded, otherwise the task's exception, rethrown at the point where the coroutine suspended.
 */
package o

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCompleteListener(
    private val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) continuation.resume(task.result)
        else continuation.resumeWithException(task.exception!!)
    }
}
