package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel

/**
 * The period filter above the view count ranking: one day, the default period, or one month. A
 * tap sets the view model's period (which reloads the list), marks the chosen filter and tells
 * [listener].
 */
class ViewcountFilterViewHolder(
    view: View,
    private val viewModel: ThemeHomeviewcountViewModel,
    private val listener: Listener,
) : RecyclerView.ViewHolder(view) {

    interface Listener {
        /** A filter was chosen; [period] is the view model's new period. */
        fun onFilterSelected(period: String)
    }

    private val day: TextView = view.findViewById(R.id.text_filter_day)
    private val week: TextView = view.findViewById(R.id.text_filter_week)
    private val month: TextView = view.findViewById(R.id.text_filter_month)
    private val daySelector: View = view.findViewById(R.id.selector_day)
    private val weekSelector: View = view.findViewById(R.id.selector_week)
    private val monthSelector: View = view.findViewById(R.id.selector_month)

    init {
        day.setOnClickListener { choose { viewModel.selectOneDay() } }
        week.setOnClickListener { choose { viewModel.clearViewPeriod() } }
        month.setOnClickListener { choose { viewModel.selectOneMonth() } }
    }

    private fun choose(select: () -> Unit) {
        select()
        bind()
        listener.onFilterSelected(viewModel.viewPeriod)
    }

    /** Marks the filter of the view model's current period. */
    fun bind() {
        val period = viewModel.viewPeriod
        val selected = when (period) {
            "VIEW_1_DAY" -> 0
            "VIEW_1_MONTH" -> 2
            else -> 1
        }
        listOf(day to daySelector, week to weekSelector, month to monthSelector).forEachIndexed { index, (text, selector) ->
            text.isSelected = index == selected
            selector.visibility = if (index == selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
