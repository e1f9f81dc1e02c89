/*
 * Turns the Support SDK's add-comment callbacks into coroutine results through the session
 * dispatcher. On success the dispatcher gets the continuation and the Comment. On failure it gets
 * the session, the continuation, the flag's current value and a lambda that re-sends the same
 * comment, and the Boolean it returns is stored back in the flag.
 */
package o

import com.zendesk.service.ErrorResponse

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import zendesk.support.Comment
import zendesk.support.EndUserComment
import zendesk.support.Support

class AddCommentCallback internal constructor(
    private val parent: ZendeskSession,
    private val continuation: CancellableContinuation<Comment>,
    private val flag: Ref.BooleanRef,
    private val token: String,
    private val comment: EndUserComment
) : SupportCallback() {
    override fun onSuccess(result: Any?) {
        // A null result is not tolerated: the log line below dereferences the comment with !!
        // before anything is dispatched.
        val addedComment = result as Comment?
        // log details
        ZendeskLogs.logger.log("[debug] ZENDESK | addComment().onSuccess() : ${addedComment!!.authorId} ${addedComment.body} ${addedComment.attachments}")

        // passes the continuation and the comment to the session's dispatcher
        ZendeskSession.dispatch(
            arrayOf<Any?>(continuation, addedComment),
            -188973142,
            188973143,
            System.currentTimeMillis().toInt()
        )
    }

    override fun onError(response: ErrorResponse) {
        // log details
        ZendeskLogs.logger.log("[debug] ZENDESK | addComment().onError() : ${response.reason()} ${response.status()} ${response.isRetryable} ${response.url()} ${response.method()} ${response.statusCode()}")

        // hands the add-comment action to the session's dispatcher and keeps the flag it returns
        flag.element = ZendeskSession.dispatch(
            arrayOf<Any?>(parent,
                continuation,
                flag.element,
                {
                    // Inside this lambda, this is the callback itself, so a re-send reports back
                    // to these same methods; if provider or requestProvider is null, nothing is
                    // sent.
                    Support.INSTANCE.provider()?.requestProvider()?.addComment(
                        token,
                        comment,
                        this
                    )
                }
            ),
            266080038,
            -266080038,
            System.identityHashCode(parent)
        ) as Boolean
    }
}
