/*
 * A BaseDatedItem with open, mutable extras: maxCount defaults to 8, unitType to 0, timestamp to
 * null, both flags to false.
 */
package realtime

import java.util.Date

open class CalendarDayItem(
    date: Date,
    dayOfMonth: Int
) : BaseDatedItem(date = date, dayOfMonth = dayOfMonth) {
    open var maxCount: Int = 8

    open var unitType: Int = 0

    open var timestamp: Long? = null
    open var flag: Boolean = false
    open var secondFlag: Boolean = false
}
