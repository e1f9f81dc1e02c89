package realtime

import common.PickedDate

/** Moves a date to the last day of its month (the date picker's last selectable day of a month). */
class DateAdjuster {
    fun adjustInto(date: PickedDate): PickedDate = date.lastDayOfMonth()
}
