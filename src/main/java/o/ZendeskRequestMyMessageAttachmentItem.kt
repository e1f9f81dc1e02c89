/*
 * A message-list item that carries a Zendesk attachment and its time, passing the fixed value 11
 * to ZendeskRequestItem.
 */
package o

import java.util.Date

internal data class ZendeskRequestMyMessageAttachmentItem(
    override var datetime: Date,
    var attachment: ZendeskAttachment
) : ZendeskRequestItem(datetime, 11)
