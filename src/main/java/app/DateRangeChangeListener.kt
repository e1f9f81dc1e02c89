/*
 * Stores the picked start and end dates in the fragment's view model before applyDateRange and
 * refresh run, so both calls see the new range.
 */
package app

import java.util.Calendar

class DateRangeChangeListener(
    private val indicator: DateRangeFragment
) : OnDateRangeSelectedListener {

    override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
        indicator.viewModel().startDate().setValue(startDate)
        indicator.viewModel().endDate().setValue(endDate)
        indicator.applyDateRange()
        indicator.refresh()
    }
}
