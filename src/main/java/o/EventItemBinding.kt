package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.calendar.StockCalendar
import realtime.CalendarAdapter

/**
 * One page of the stock calendar's week pager: the week's day cells in a row, drawn by their own
 * [eventAdapter]. A tap on a day with events goes to [listener].
 */
class EventItemBinding(
    val binding: CalendarWeekPageBinding,
    listener: OnDaySelectedListener,
) : RecyclerView.ViewHolder(binding.root) {

    val eventAdapter = CalendarAdapter(object : CalendarEventListener {
        override fun onDayClick(day: StockCalendar.Day) = listener.onDaySelected(day)
    })

    init {
        binding.eventList.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.eventList.adapter = eventAdapter
    }
}
