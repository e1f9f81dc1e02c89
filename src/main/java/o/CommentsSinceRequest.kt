package o

import java.util.Date

import zendesk.support.Support

// Requests the comments of a ticket since the given date
internal class CommentsSinceRequest internal constructor(
        private val ticketId: String,
        private val startDate: Date,
        private val callback: CommentsSinceCallback) : Function0<Unit> {

    fun requestComments() {
        Support.INSTANCE.provider()?.requestProvider()?.getCommentsSince(ticketId, startDate, true, callback)
    }

    override fun invoke() {
        requestComments()
    }
}
