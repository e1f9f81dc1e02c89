/*
 * Binds calendar day cells for a seven-column grid, giving each cell an equal share of the screen
 * width and styling it by selection, today and event state. DiffUtil matches cells by date and
 * redraws them when the day objects differ by equals. Each holder is created with the shared day
 * listener and gets its day as item before the views are styled.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.calendar.StockCalendar
import o.ContextUtils
import o.CalendarDayItemBinding
import o.CalendarDayViewHolder
import o.CalendarEventListener as CalendarDayListener
import o.Dimens as DisplayUnits

class CalendarAdapter(
    private val handler: CalendarDayListener
) : ListAdapter<StockCalendar.Day, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<StockCalendar.Day>() {
    /**
     * Two cells count as the same row when their dates match, so a date whose selection or events
     * change is updated in place rather than replaced.
     */
    override fun areItemsTheSame(
        oldItem: StockCalendar.Day,
        newItem: StockCalendar.Day
    ) = oldItem.date == newItem.date
    override fun areContentsTheSame(
        oldItem: StockCalendar.Day,
        newItem: StockCalendar.Day
    ) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val blackholder = holder as CalendarDayViewHolder
        val day = getItem(position)

        blackholder.item = day

        val context = holder.itemView.context
        // With a 1080 px screen and a 12 px margin, (1080 - 24) / 7 = 150 px per cell, and the
        // last column gets 1056 - 150 * 6 = 156 px, so the row fills the width exactly.
        var cellWidth = (ContextUtils.getScreenWidth(context) - (getCellMargin() * 2)) / 7
        if (day.isLastColumn) {
            // The last column takes the width left over by the integer division
            cellWidth = (ContextUtils.getScreenWidth(holder.itemView.context) - (getCellMargin() * 2)) - cellWidth * (7 - 1)
        }

        blackholder.binding.root.run {
            // The root must already have layout params from inflation; only the width is changed
            // here.
            val layoutParams = layoutParams?.apply { width = cellWidth }
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

            setLayoutParams(layoutParams)
        }

        blackholder.binding.dayTextView.text = day.date.dayOfMonth.toString()

        // Selection takes priority over today and event styling; a selected day is always shown at
        // full opacity.
        when {
            day.isSelected -> {
                blackholder.binding.dayBackgroundView.setBackgroundResource(R.drawable.bg_oval_brand)
                blackholder.binding.dayTextView.run {
                    setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.g00_fixed))
                    alpha = 1f
                }
            }
            else -> {
                // Resource 0 clears the background so a recycled view does not keep the oval from
                // a previous day.
                blackholder.binding.dayBackgroundView.setBackgroundResource(if (day.isToday) R.drawable.bg_oval_g20 else 0)
                blackholder.binding.dayTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.g90))

                // Days without events are dimmed to 0.3 opacity.
                val alpha = when {
                    day.events.isNotEmpty() -> 1.0f
                    else -> 0.3f
                }

                blackholder.binding.dayTextView.alpha = alpha
            }
        }

        // Applies the new item to the binding now, so the bound views do not lag a frame behind
        // this bind.
        blackholder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CalendarDayItemBinding.inflate(inflater, parent)

        return CalendarDayViewHolder(binding, handler)
    }

    companion object {
        private val CELL_MARGIN = DisplayUnits.dpToPx(4f)
        const val CELL_SPACING = 8

        fun getCellMargin() = CELL_MARGIN
    }
}
