/*
 * Ties a row of four rate-period buttons and a sort control to a ThemeHomeRateViewModel.
 * Construction wires the listeners. When a period button that is not already selected is tapped,
 * it logs an analytics event, changes the period in the view model, and then notifies the
 * RateChangeListener. Sort choices follow the same path for direction. updateRateSelection reads
 * the view model's period and sort flag back and repaints the buttons, indicators and sort
 * control, so the selection state on screen is only as current as the last call to it.
 */
package realtime

import android.graphics.Typeface
import android.view.View
import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateViewModel
import o.BindingViewHolder2
import o.SortOptionLayout

class RateFilterViewHolder(
    view: View,
    private val viewModel: ThemeHomeRateViewModel,
    private val rateChangeListener: RateChangeListener
) : BindingViewHolder2<RateFilterBinding>(view) {

    /**
     * Fired after the view model has already been told of a new period or sort direction. This
     * holder never calls updateRateSelection on its own, so any repaint after a change depends on
     * what the receiver does.
     */
    interface RateChangeListener {
        fun onRateChanged()
    }

    init {
        // Listeners are attached only if a binding exists at construction time; with a null
        // binding none of the controls react, and nothing here attaches them later.
        currentBinding?.let { binding ->
            binding.sortView.setOnSortOptionLayoutListener(object : SortOptionLayout.SortOptionListener {
                // Only the exact strings "desc" and "asc" act; any other value is ignored and
                // sends no callback. "desc" passes true and "asc" passes false, the same mapping
                // updateRateSelection uses when it turns isSort back into a sort string.
                override fun onSortSelected(sort: String) {
                    // Sort changes go through the view model's static call dispatcher.
                    if (sort == "desc") {
                        ThemeHomeRateViewModel.dispatch(arrayOf<Any?>(viewModel, true), 610063996, -610063995, System.identityHashCode(viewModel))
                        rateChangeListener.onRateChanged()
                    } else if (sort == "asc") {
                        ThemeHomeRateViewModel.dispatch(arrayOf<Any?>(viewModel, false), 610063996, -610063995, System.identityHashCode(viewModel))
                        rateChangeListener.onRateChanged()
                    }
                }
            })
            binding.day1Button.setOnClickListener {
                // This guard relies on isSelected having been set by updateRateSelection. Tapping
                // the active period therefore sends no event and no callback, but if the flags
                // were never painted, every tap would fire.
                if (!binding.day1Button.isSelected) {
                    AnalyticsUtil.sendThemeBranchRankingFilterEvent("테마홈", "등락률순_필터선택", "1일", viewModel.themeInfo.title, 16)
                    // Unlike the other three periods, which call named selectRate methods, the
                    // one-day period is set through the dispatcher with only the view model as its
                    // argument.
                    ThemeHomeRateViewModel.dispatch(arrayOf<Any?>(viewModel), -1257342582, 1257342582, System.identityHashCode(viewModel))
                    rateChangeListener.onRateChanged()
                }
            }
            binding.week1Button.setOnClickListener {
                if (!binding.week1Button.isSelected) {
                    AnalyticsUtil.sendThemeBranchRankingFilterEvent("테마홈", "등락률순_필터선택", "1주", viewModel.themeInfo.title, 16)
                    // Analytics is sent before the state change, so the event is logged even if
                    // the view model call throws.
                    viewModel.selectRate1Week()
                    rateChangeListener.onRateChanged()
                }
            }
            binding.month1Button.setOnClickListener {
                if (!binding.month1Button.isSelected) {
                    AnalyticsUtil.sendThemeBranchRankingFilterEvent("테마홈", "등락률순_필터선택", "1개월", viewModel.themeInfo.title, 16)
                    viewModel.selectRate1Month()
                    rateChangeListener.onRateChanged()
                }
            }
            binding.month3Button.setOnClickListener {
                if (!binding.month3Button.isSelected) {
                    AnalyticsUtil.sendThemeBranchRankingFilterEvent("테마홈", "등락률순_필터선택", "3개월", viewModel.themeInfo.title, 16)
                    viewModel.selectRate3Months()
                    rateChangeListener.onRateChanged()
                }
            }
        }
    }

    fun updateRateSelection() {
        // Nothing is repainted when the binding is null.
        currentBinding?.let { binding ->
            // The current rate period is read through the view model's static call dispatcher.
            when (ThemeHomeRateViewModel.dispatch(arrayOf<Any?>(viewModel), 1023207400, -1023207398, System.identityHashCode(viewModel)) as String) {
                "RATE_1_DAY" -> {
                    // Each branch marks exactly one button as selected, sets it bold and shows its
                    // indicator, while the other three are set normal with their indicators GONE.
                    // For example, "RATE_1_MONTH" leaves only month1Button selected and
                    // month1Indicator visible. The cast to String above throws if the dispatcher
                    // returns null or a non-String, and any string other than these four leaves
                    // all buttons as they were.
                    binding.day1Button.isSelected = true
                    binding.day1Button.setTypeface(null, Typeface.BOLD)
                    binding.day1Indicator.visibility = View.VISIBLE
                    binding.week1Button.isSelected = false
                    binding.week1Button.setTypeface(null, Typeface.NORMAL)
                    binding.week1Indicator.visibility = View.GONE
                    binding.month1Button.isSelected = false
                    binding.month1Button.setTypeface(null, Typeface.NORMAL)
                    binding.month1Indicator.visibility = View.GONE
                    binding.month3Button.isSelected = false
                    binding.month3Button.setTypeface(null, Typeface.NORMAL)
                    binding.month3Indicator.visibility = View.GONE
                }
                "RATE_1_WEEK" -> {
                    binding.day1Button.isSelected = false
                    binding.day1Button.setTypeface(null, Typeface.NORMAL)
                    binding.day1Indicator.visibility = View.GONE
                    binding.week1Button.isSelected = true
                    binding.week1Button.setTypeface(null, Typeface.BOLD)
                    binding.week1Indicator.visibility = View.VISIBLE
                    binding.month1Button.isSelected = false
                    binding.month1Button.setTypeface(null, Typeface.NORMAL)
                    binding.month1Indicator.visibility = View.GONE
                    binding.month3Button.isSelected = false
                    binding.month3Button.setTypeface(null, Typeface.NORMAL)
                    binding.month3Indicator.visibility = View.GONE
                }
                "RATE_1_MONTH" -> {
                    binding.day1Button.isSelected = false
                    binding.day1Button.setTypeface(null, Typeface.NORMAL)
                    binding.day1Indicator.visibility = View.GONE
                    binding.week1Button.isSelected = false
                    binding.week1Button.setTypeface(null, Typeface.NORMAL)
                    binding.week1Indicator.visibility = View.GONE
                    binding.month1Button.isSelected = true
                    binding.month1Button.setTypeface(null, Typeface.BOLD)
                    binding.month1Indicator.visibility = View.VISIBLE
                    binding.month3Button.isSelected = false
                    binding.month3Button.setTypeface(null, Typeface.NORMAL)
                    binding.month3Indicator.visibility = View.GONE
                }
                "RATE_3_MONTHS" -> {
                    binding.day1Button.isSelected = false
                    binding.day1Button.setTypeface(null, Typeface.NORMAL)
                    binding.day1Indicator.visibility = View.GONE
                    binding.week1Button.isSelected = false
                    binding.week1Button.setTypeface(null, Typeface.NORMAL)
                    binding.week1Indicator.visibility = View.GONE
                    binding.month1Button.isSelected = false
                    binding.month1Button.setTypeface(null, Typeface.NORMAL)
                    binding.month1Indicator.visibility = View.GONE
                    binding.month3Button.isSelected = true
                    binding.month3Button.setTypeface(null, Typeface.BOLD)
                    binding.month3Indicator.visibility = View.VISIBLE
                }
            }
            // A true flag is shown as "desc" and a false flag as "asc". Each call passes false as
            // the second argument to sortBy, the same value in both branches.
            val isSort = viewModel.isSort()
            if (isSort) {
                binding.sortView.sortBy("desc", false)
            } else if (!isSort) {
                binding.sortView.sortBy("asc", false)
            }
        }
    }

}
