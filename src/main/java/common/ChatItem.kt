package common

import android.net.Uri
import android.view.View
import java.util.Date

/**
 * A row of a support request conversation (ZendeskRequestViewModel's items, newest first): a day
 * header or a message, sent by the user or received from the support team.
 */
abstract class ChatItem

/** The day header above the messages of one day. */
data class DateHeaderItem(val label: String) : ChatItem()

/** A message row; [createdDate] is when it was written. */
abstract class DatedChatItem(private var createdAt: Date) : ChatItem() {
    fun createdDate(): Date = createdAt

    /** The server's time replaces the local one once a pending message is sent. */
    fun updateCreatedDate(date: Date) {
        createdAt = date
    }
}

/** A file attached to a message: the picked local file, or the server's copy. */
data class AttachmentFile(
    val uri: Uri,
    val name: String? = null,
    val contentType: String? = null,
    val size: Long? = null,
)

/**
 * A message the user sent. While it is on its way it carries the [pendingTag] of its send and
 * hides its time; a failed send shows the retry button.
 */
abstract class OutgoingMessageItem(createdAt: Date) : DatedChatItem(createdAt) {
    var pendingTag: Long? = null
    var timeVisibility: Int = View.VISIBLE
    var retryVisibility: Int = View.GONE
    var isFailed: Boolean = false
    var hasError: Boolean = false
}

class OutgoingTextItem(createdAt: Date, val text: String) : OutgoingMessageItem(createdAt)

class OutgoingAttachmentItem(createdAt: Date, var file: AttachmentFile) : OutgoingMessageItem(createdAt)

/** A message from the support team, with the name of the agent who wrote it. */
class ReceivedTextItem(createdAt: Date, val text: String, val userName: String?) : DatedChatItem(createdAt)

class ReceivedAttachmentItem(createdAt: Date, val file: AttachmentFile, val userName: String?) : DatedChatItem(createdAt)

/** Clicks on a conversation's messages. */
interface ChatItemClickListener {
    /** The retry button of a message whose send failed. */
    fun onRetryClick(item: DatedChatItem)

    fun onAttachmentClick(item: DatedChatItem)
}
