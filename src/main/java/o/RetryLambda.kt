/*
 * Wraps a getComments request for one token as a no-argument function, so it can be passed around
 * and run later.
 */
package o

import zendesk.support.Support

internal class RetryLambda(
        private val token: String,
        private val callback: GetCommentsCallback
) : () -> Unit {
    override fun invoke() {
        fetchComments()
    }

    fun fetchComments() {
        Support.INSTANCE.provider()?.requestProvider()?.getComments(
                token,
                callback
        )
    }
}
