package app

import java.util.Calendar

/** Hears the range the date range dialog confirms: its first and last day. */
interface DateRangeListener {
    fun onDateRangeSelected(start: Calendar, end: Calendar)
}
