package o

import kotlinx.coroutines.CancellableContinuation

// True re-runs the request, false resumes the waiting caller without a result.
internal fun retryOrResume(
    callback: () -> Unit,
    session: SupportSession,
    continuation: CancellableContinuation<*>
): suspend (Boolean) -> Unit = { enabled ->
    if (enabled) {
        callback()
    } else {
        SupportSession.dispatchResult(arrayOf<Any?>(continuation, null), -188973142, 188973143, System.currentTimeMillis().toInt())
    }
}
