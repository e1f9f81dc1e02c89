/*
 * Logs a click on the filter's date range control, then opens a date range picker that reports the
 * chosen range back through DateRangeChangeListener.
 */
package filter

import android.view.View
import app.DateRangeDialog as DateRangePickerDialog

internal class DateRangeClickAction(private val factory: FilterFragment) : (View) -> Unit {
    override fun invoke(view: View) = onDateRangeClicked(view)

    fun onDateRangeClicked(view: View) {
        AnalyticsLogger.getTracker().logEvent(
            AnalyticsScreen.FILTER,
            AnalyticsAction.CLICK,
            AnalyticsTarget.DATE_RANGE
        )
        // The !! calls require both start and end dates to be set before the click, and their Date
        // values become the picker's initial range.
        DateRangePickerDialog(
            factory.requireContext(),
            DateRangeChangeListener(factory),
            factory.getViewModel().getStartDate().value!!.time,
            factory.getViewModel().getEndDate().value!!.time,
            AnalyticsScreen.FILTER,
            AnalyticsAction.SELECT
        ).show()
    }
}
