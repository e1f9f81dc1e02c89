/*
 * A list cell for one calendar day: a tap on its root view reaches the listener only when the
 * bound day has at least one event.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.calendar.StockCalendar

class CalendarDayViewHolder(
    val binding: CalendarDayItemBinding,
    private val listener: CalendarEventListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the adapter binds a day through item, which reads and writes this same field.
     */
    var dayData: StockCalendar.Day? = null

    /** The day bound to this cell (the adapter's name for [dayData]). */
    var item: StockCalendar.Day?
        get() = dayData
        set(value) {
            dayData = value
        }

    init {
        binding.root.setOnClickListener {
            notifyDayClick()
        }
    }

    private fun notifyDayClick() {
        // A null day, null events or an empty event list all end here with no callback.
        if (dayData != null && dayData?.events?.isNotEmpty() == true) {
            listener.onDayClick(dayData!!)
        }
    }
}
