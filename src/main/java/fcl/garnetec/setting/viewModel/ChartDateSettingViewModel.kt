package fcl.garnetec.setting.viewModel

import androidx.lifecycle.ViewModel
import java.util.Calendar

/**
 * State of the chart's date picker: a copy of the date being edited, the calendar fields the
 * chart type lets the user set, and the callback that receives the chosen time.
 */
open class ChartDateSettingViewModel : ViewModel() {
    private var calendar: Calendar? = null
    private var chartType: Int? = null
    private var completion: ((Long) -> Unit)? = null

    /**
     * Keeps a copy of [calendar] with the chart type and callback. A null calendar (a fragment the
     * system recreated) leaves the state from the first call in place.
     */
    open fun setInfo(calendar: Calendar?, chartType: Int?, completion: ((Long) -> Unit)?) {
        calendar ?: return
        this.calendar = calendar.clone() as Calendar
        this.chartType = chartType
        this.completion = completion
    }

    open fun getCalendar(): Calendar? = calendar

    /**
     * The fields shown, one row each: year, month and day, plus hour and minute for tick, minute
     * and second charts (types 10, 11 and 16), plus the second for tick and second charts.
     */
    open fun getCalendarTypeList(): List<Int> {
        val list = arrayListOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH)
        when (chartType) {
            TICK, SECOND -> list.addAll(listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND))
            MINUTE -> list.addAll(listOf(Calendar.HOUR_OF_DAY, Calendar.MINUTE))
        }
        return list
    }

    /**
     * Sets one field; a day past the end of a newly chosen month is pulled back to its last day.
     * Returns whether the date changed.
     */
    open fun applyCalendarValue(calendarType: Int, value: Int): Boolean {
        val c = calendar ?: return false
        if (c.get(calendarType) == value) return false
        if (calendarType == Calendar.YEAR || calendarType == Calendar.MONTH) {
            val day = c.get(Calendar.DAY_OF_MONTH)
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.set(calendarType, value)
            c.set(Calendar.DAY_OF_MONTH, minOf(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            c.set(calendarType, value)
        }
        return true
    }

    /** Hands the chosen time to the callback. */
    open fun complete() {
        val c = calendar ?: return
        completion?.invoke(c.timeInMillis)
    }

    private companion object {
        const val TICK = 10
        const val MINUTE = 11
        const val SECOND = 16
    }
}
