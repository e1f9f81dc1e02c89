/*
 * Callback that finishes the CertificationActivity it holds each time it is invoked.
 */
package o

import app.CertificationActivity

/**
 * [CertificationActivity]을 끝낼 Lambda Callback
 */
private class FinishLambda(private val path: CertificationActivity) : () -> Unit {
    override fun invoke() {
        finishFlow()
    }

    fun finishFlow() {
        path.finish()
    }
}
