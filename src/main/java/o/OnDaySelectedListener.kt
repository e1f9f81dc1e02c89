package o

import com.torlavia.stockplus.ui.calendar.StockCalendar

/**
 * Told which day of the weekly stock calendar the user picked. The day cell reports a click on a
 * day with events through [onDayClick], which selects it.
 */
interface OnDaySelectedListener {
    fun onDaySelected(day: StockCalendar.Day)

    fun onDayClick(day: StockCalendar.Day) = onDaySelected(day)
}

/** The day cell's listener under the name the cell uses. */
typealias CalendarEventListener = OnDaySelectedListener
