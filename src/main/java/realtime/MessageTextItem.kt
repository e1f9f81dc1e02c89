/*
 * A dated text message that serves as a request item, with a toString that lists both fields.
 */
package realtime

import java.util.Date

internal data class MessageTextItem(override var datetime: Date, val content: String) : RequestItem(datetime) {
    override fun toString(): String = "ZendeskRequestAgentMessageTextItem(datetime=$datetime, content=$content)"
}
