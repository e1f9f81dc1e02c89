/*
 * Shows a list of day groups in a RecyclerView with one CalendarDayViewHolder per day. DiffUtil
 * matches days by the date of their first event, and each day's events are handed to the holder's
 * own nested adapter.
 */
package app
import o.CalendarDayViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.calendar.StockCalendar

class CalendarDayAdapter(
    private val listener: CalendarItemListener,
) : ListAdapter<StockCalendar.DayGroup, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<StockCalendar.DayGroup>() {
    override fun areItemsTheSame(oldItem: StockCalendar.DayGroup, newItem: StockCalendar.DayGroup): Boolean {
        // Days with no events both yield null here, so two empty groups count as the same item.
        return oldItem.events.firstOrNull()?.date == newItem.events.firstOrNull()?.date
    }

    override fun areContentsTheSame(oldItem: StockCalendar.DayGroup, newItem: StockCalendar.DayGroup): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
        return CalendarDayViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CalendarDayViewHolder
        val item = getItem(position)
        // Only the event list is bound here; the holder keeps the listener it was given at
        // creation.
        viewHolder.eventAdapter.submitList(item.events)
    }
}
