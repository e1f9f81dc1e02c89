/*
 * Conversation item for an agent message with an attachment; its timestamp can be replaced, which
 * changes equality and hash.
 */
package o

import java.util.Date

data class ZendeskRequestAgentMessageAttachmentItem(
    private var datetime: Date,
    val attachment: MessageAttachment
) : RequestConversationItem(datetime, 21) {
    public override fun dateTime(): Date = datetime

    override fun updateDateTime(newTimeStamp: Date) {
        datetime = newTimeStamp
    }
}
