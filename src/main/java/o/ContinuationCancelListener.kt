/*
 * Cancels the waiting coroutine continuation as soon as the Play services Task it is waiting on is
 * canceled.
 */
package o

import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

class ContinuationCancelListener(
    private val continuation: CancellableContinuation<*>
) : OnCanceledListener {
    override fun onCanceled() {
        continuation.cancel()
    }
}
