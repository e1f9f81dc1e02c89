package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavia.stockplus.ui.calendar.StockCalendar

/**
 * The stock calendar's week pager: one page per week, each showing its days. Weeks are the same
 * page when they start on the same date.
 */
class CalendarWeekAdapter(
    private val listener: OnDaySelectedListener,
) : ListAdapter<StockCalendar.Week, EventItemBinding>(object : DiffUtil.ItemCallback<StockCalendar.Week>() {
    override fun areItemsTheSame(oldItem: StockCalendar.Week, newItem: StockCalendar.Week) =
        oldItem.startDate == newItem.startDate

    override fun areContentsTheSame(oldItem: StockCalendar.Week, newItem: StockCalendar.Week) =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventItemBinding =
        EventItemBinding(CalendarWeekPageBinding.inflate(LayoutInflater.from(parent.context), parent), listener)

    override fun onBindViewHolder(holder: EventItemBinding, position: Int) {
        holder.eventAdapter.submitList(getItem(position).days)
    }
}
