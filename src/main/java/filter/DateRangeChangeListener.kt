package filter

import java.util.Calendar

class DateRangeChangeListener internal constructor(
    private val factory: FilterFragment
) : OnDateRangeSelectedListener {

    override fun onRangeChanged(from: Calendar, to: Calendar) {
        factory.getViewModel().getStartDate().value = from
        factory.getViewModel().getEndDate().value = to
        factory.loadData()
        factory.updateUi()
    }
}
