/*
 * Shows chart date settings as a bottom sheet of number pickers and returns the chosen time
 * through a callback. create stores the calendar, chart type and callback in fields, and
 * onViewCreated hands them to the view model. It then builds the picker list from the view model's
 * calendar and calendar-type list. Each picker change goes through onNumberPickerChanged to the
 * view model, and the confirm button calls complete before closing.
 */
package fcl.garnetec.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import fcl.garnetec.R
import fcl.garnetec.setting.adapter.ChartDateSettingViewAdapter
import fcl.garnetec.setting.view.ChartDateSettingLayoutManager
import fcl.garnetec.setting.viewModel.ChartDateSettingViewModel
import java.util.Calendar

open class ChartDatePickerBottomSheetDialogFragment : FenvoZaBottomSheetDialogFragment(), ChartDateSettingViewAdapter.Delegate {

    companion object {
        fun create(
            calendar: Calendar,
            chartType: Int,
            completion: (Long) -> Unit
        ) = ChartDatePickerBottomSheetDialogFragment().apply {
            this.calendar = calendar
            this.chartType = chartType
            this.completion = completion
        }
    }

    protected val viewModel: ChartDateSettingViewModel by viewModels()

    protected var calendar: Calendar? = null
    protected var chartType: Int? = null
    protected var completion: ((Long) -> Unit)? = null

    protected var contentView: RecyclerView? = null
    protected var positiveButton: View? = null
    protected var negativeButton: View? = null

    protected var adapter: ChartDateSettingViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the picker ids are looked up on this root and kept for
        // onViewCreated.
        val v = inflater.inflate(R.layout.futurewiz_chart_dialog_setting_date, null) as ViewGroup
        contentView = v.findViewById(R.id.chart_date_setting_content_view)
        positiveButton = v.findViewById(R.id.chart_date_setting_btn_positive)
        negativeButton = v.findViewById(R.id.chart_date_setting_btn_negative)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setInfo(calendar, chartType, completion)

        // With no calendar in the view model this returns before the adapter and button listeners
        // are set, so both buttons then do nothing.
        val c = viewModel.getCalendar() ?: return
        adapter = ChartDateSettingViewAdapter(c, viewModel.getCalendarTypeList(), this)

        contentView?.apply {
            layoutManager = ChartDateSettingLayoutManager()
            // With no animator, the day column updated by notifyItemChanged is redrawn in place.
            itemAnimator = null
            adapter = this@ChartDatePickerBottomSheetDialogFragment.adapter
            isNestedScrollingEnabled = true
        }

        positiveButton?.setOnClickListener {
            // complete runs before dismiss so the callback gets the value while the view model is
            // still attached.
            viewModel.complete()
            dismiss()
        }

        negativeButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onNumberPickerChanged(calendarType: Int, value: Int) {
        // The day column is redrawn only when applyCalendarValue reports true.
        if (viewModel.applyCalendarValue(calendarType, value))
            adapter?.let {
                // The day column depends on the chosen month and year, so it is redrawn
                val dayOfMonthIndex = it.calendarTypeList?.indexOf(Calendar.DAY_OF_MONTH) ?: -1
                if (dayOfMonthIndex >= 0)
                    adapter?.notifyItemChanged(dayOfMonthIndex)
            }
    }
}
