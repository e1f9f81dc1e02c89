/*
 * Message text with a mutable date that the getter and setter share; the parent receives that date
 * and 10.
 */
package app

import java.util.Date

data class ZendeskRequestMyMessageTextItem(private var datetime: Date, val content: String) :
    ZendeskRequestItem(datetime, 10) {

    override fun getMessageDate(): Date {
        return datetime
    }

    override fun setMessageDate(value: Date) {
        datetime = value
    }
}
