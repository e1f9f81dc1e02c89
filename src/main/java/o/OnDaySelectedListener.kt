package o

import com.torlavia.stockplus.ui.calendar.StockCalendar

/** Hears which day of the stock calendar's week pager was tapped. */
interface OnDaySelectedListener {
    fun onDaySelected(day: StockCalendar.Day)
}
