/*
 * Receives the chosen date range, writes both ends into the view model's start and end live data,
 * then reloads data and refreshes the UI.
 */
package filter

import app.DateRangeListener as OnDateRangeSelectedListener
import java.util.Calendar

class DateRangeChangeListener internal constructor(
    private val factory: FilterFragment
) : OnDateRangeSelectedListener {

    override fun onDateRangeSelected(from: Calendar, to: Calendar) {
        factory.getViewModel().getStartDate().value = from
        factory.getViewModel().getEndDate().value = to
        factory.loadData()
        factory.updateUi()
    }
}
