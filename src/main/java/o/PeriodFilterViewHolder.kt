/*
 * Renders the theme-home period filter, with buttons for day, week and month, and passes the
 * user's choice to the view model. Construction wires the click listeners, and the month button is
 * offered only for Korea. Each click handler logs an analytics event, has the view model record
 * the new period and then notifies the callback. The buttons do not restyle themselves on click.
 * Their look changes only when updateSelection reads the selected period back from the view model.
 */
package o

import common.AnalyticsLogger

import android.graphics.Typeface
import android.view.View
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel

class PeriodFilterViewHolder(view: View, private val viewModel: ThemeHomeviewcountViewModel, private val callback: Callback) : BaseViewHolder<ThemeFilterBindingBase>(view) {

    /**
     * Receives a notification after the view model has stored a newly chosen period.
     */
    interface Callback {
        fun onChanged()
    }
    init {
        // Inside run, this is the binding, so each handler gets the same binding to check its
        // button's selected state.
        binding?.run {
            dayButton?.setOnClickListener { onDayClicked(this) }
            weekButton?.setOnClickListener { onWeekClicked(this) }
            val country = viewModel.getCountry()
            // For Korea the month button is shown and wired. For USA it is hidden and gets no
            // listener. For any other country its visibility and listener are left as they are.
            when (country) {
                ThemeCountry.KOREA -> {
                    monthButton?.visibility = View.VISIBLE
                    monthButton?.setOnClickListener { onMonthClicked(this) }
                }

                ThemeCountry.USA -> {
                    monthButton?.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    private fun onDayClicked(binding : ThemeFilterBindingBase) {
        // The handler acts only on a button that exists and is not already selected. A repeat tap
        // on the current period therefore logs nothing and does not notify the callback again.
        if (binding.dayButton?.isSelected == false) {
            // The event's last argument is the current country's title, so the same filter choice
            // is logged separately per country.
            AnalyticsLogger.logEvent(
                "테마홈",
                "조회순_필터선택",
                "1일",
                viewModel.getCountry().title
            )
            // The choice is stored in the view model before the callback runs, so the callback can
            // read the new period.
            viewModel.selectDayPeriod()
            callback.onChanged()
        }
    }

    private fun onWeekClicked(binding : ThemeFilterBindingBase) {
        if (binding.weekButton?.isSelected == false) {
            AnalyticsLogger.logEvent(
                "테마홈",
                "조회순_필터선택",
                "1주",
                viewModel.getCountry().title
            )
            viewModel.selectWeekPeriod()
            callback.onChanged()
        }
    }

    private fun onMonthClicked(binding : ThemeFilterBindingBase) {
        if (binding.monthButton?.isSelected == false) {
            AnalyticsLogger.logEvent(
                "테마홈",
                "조회순_필터선택",
                "1개월",
                viewModel.getCountry().title
            )
            viewModel.selectMonthPeriod()
            callback.onChanged()
        }
    }

    fun updateSelection() {
        binding?.run {
            // All three buttons are first reset to unselected, normal weight and hidden indicator,
            // so that at most one ends up highlighted.
            dayButton?.isSelected = false
            weekButton?.isSelected = false
            monthButton?.isSelected = false

            dayButton?.setTypeface(null, Typeface.NORMAL)
            weekButton?.setTypeface(null, Typeface.NORMAL)
            monthButton?.setTypeface(null, Typeface.NORMAL)

            dayIndicator?.visibility = View.GONE
            weekIndicator?.visibility = View.GONE
            monthIndicator?.visibility = View.GONE

            // Highlight the button and indicator of the currently selected period
            val selectedPeriod = viewModel.getSelectedPeriod()
            // If the stored period matches none of the three values, all three buttons stay
            // cleared.
            when (selectedPeriod) {
                "VIEW_1_DAY" -> {
                    dayButton?.isSelected = true
                    dayButton?.setTypeface(null, Typeface.BOLD)
                    dayIndicator?.visibility = View.VISIBLE
                }

                "VIEW_1_WEEK" -> {
                    weekButton?.isSelected = true
                    weekButton?.setTypeface(null, Typeface.BOLD)
                    weekIndicator?.visibility = View.VISIBLE
                }

                "VIEW_1_MONTH" -> {
                    monthButton?.isSelected = true
                    monthButton?.setTypeface(null, Typeface.BOLD)
                    monthIndicator?.visibility = View.VISIBLE
                }
            }
        }
    }
}
