package o

import com.torlavia.stockplus.ui.calendar.StockCalendar

/** Hears a tap on a day cell of the stock calendar that has events. */
interface CalendarEventListener {
    fun onDayClick(day: StockCalendar.Day)
}
