/*
 * Resumes the continuation with the fixed flag whatever the outcome, then reports any non-null
 * error, so the resume happens before reporting.
 */
package o

import kotlin.coroutines.Continuation

/**
 * 지정된 결과 값으로 코루틴을 재개하고 오류가 있으면 보고하는 핸들러입니다.
 */
internal class ResumeWithResultHandler(
    private val continuation: Continuation<Boolean>,
    private val flag: Boolean,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onLogoutCompleted(error)
    }

    fun onLogoutCompleted(error: Throwable?) {
        continuation.resumeWith(Result.success(flag))
        if (error != null) {
            ErrorReporter.report(error)
        }
    }
}
