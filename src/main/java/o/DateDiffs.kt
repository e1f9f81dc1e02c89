package o

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Whole days and calendar months between today and a server date ("yyyy-MM-dd", a time may
 * follow it); a missing or unreadable date counts as 0.
 */
object DateDiffs {
    fun daysSince(date: String?): Int = parse(date)?.let { ChronoUnit.DAYS.between(it, LocalDate.now()).toInt() } ?: 0

    fun daysUntil(date: String?): Int = parse(date)?.let { ChronoUnit.DAYS.between(LocalDate.now(), it).toInt() } ?: 0

    /** Calendar months from this month to the date's month: 1 for any day of next month. */
    fun monthsUntil(date: String?): Int = parse(date)?.let {
        val today = LocalDate.now()
        (it.year * 12 + it.monthValue) - (today.year * 12 + today.monthValue)
    } ?: 0

    private fun parse(date: String?): LocalDate? =
        date?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }
}
