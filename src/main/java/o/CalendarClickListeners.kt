package o

import android.content.Context
import android.view.View
import com.torlavia.stockplus.ui.calendar.StockCalendar
import com.torlavia.stockplus.ui.calendar.StockCalendarView

/** The calendar title: selects the current day again (a settings re-tap). */
class CalendarSettingsClickListener(
    private val context: Context,
    private val view: StockCalendarView,
) : View.OnClickListener {
    override fun onClick(v: View) = StockCalendarView.onSettingsTap(view)
}

/** The today button: reloads the calendar, which selects the default day again. */
class TodayClickListener(private val view: StockCalendarView) : View.OnClickListener {
    override fun onClick(v: View) = StockCalendarView.onRefreshClick(view)
}

/** The "more" button: opens the selected day's whole schedule. */
class DayClickListener(
    private val calendar: StockCalendar,
    private val view: StockCalendarView,
) : View.OnClickListener {
    override fun onClick(v: View) = StockCalendarView.onDetailClick(calendar, view)
}

/** One event row of the selected day ([date] as "yyyy-MM-dd"): opens the event's page. */
class CalendarEventClickListener(
    private val view: StockCalendarView,
    private val date: String,
    private val event: StockCalendar.Event,
) : View.OnClickListener {
    override fun onClick(v: View) = StockCalendarView.onEventClick(view, date, event)
}
