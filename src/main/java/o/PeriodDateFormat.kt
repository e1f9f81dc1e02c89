package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date form the period requests carry (year, month and day, no separators). */
object PeriodDateFormat {

    @JvmStatic
    fun format(date: Date): String =
        SimpleDateFormat("yyyyMMdd", Locale.US).format(date)
}
