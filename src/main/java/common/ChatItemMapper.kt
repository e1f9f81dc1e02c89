package common

import android.net.Uri
import zendesk.support.Attachment
import zendesk.support.Comment
import zendesk.support.CommentResponse
import zendesk.support.Request
import zendesk.support.User
import java.util.Date

/** Turns the comments of a support request into conversation rows. */
object ChatItemMapper {

    /**
     * One comment's rows: its text, then its attachments. An agent's comment is received, the
     * user's own is outgoing; a comment without a time gives none.
     */
    @JvmStatic
    fun toChatItems(comment: CommentResponse, user: User): List<ChatItem> {
        val date = comment.createdAt ?: return emptyList()
        val items = ArrayList<ChatItem>()
        val body = comment.body
        if (!body.isNullOrEmpty()) {
            items.add(if (user.isAgent) ReceivedTextItem(date, body, user.name) else OutgoingTextItem(date, body))
        }
        comment.attachments.orEmpty().forEach { attachment ->
            val file = toAttachmentFile(attachment) ?: return@forEach
            items.add(if (user.isAgent) ReceivedAttachmentItem(date, file, user.name) else OutgoingAttachmentItem(date, file))
        }
        return items
    }

    /** Null for an attachment the server gave no address for. */
    @JvmStatic
    fun toAttachmentFile(attachment: Attachment): AttachmentFile? {
        val url = attachment.contentUrl ?: return null
        return AttachmentFile(Uri.parse(url), attachment.fileName, attachment.contentType, attachment.size)
    }
}

/** Turns what the server answers to the user's own sends into conversation rows. */
object SupportItemMapper {

    /** The comment the user added; none when the server gave no time. */
    @JvmStatic
    fun fromComment(comment: Comment): List<ChatItem> = outgoingText(comment.createdAt, comment.body)

    /** The first message of a request the user created; none when the server gave no time. */
    @JvmStatic
    fun fromRequest(request: Request): List<ChatItem> = outgoingText(request.createdAt, request.description)

    private fun outgoingText(createdAt: Date?, text: String?): List<ChatItem> {
        if (createdAt == null) return emptyList()
        return listOf(OutgoingTextItem(createdAt, text.orEmpty()))
    }
}
