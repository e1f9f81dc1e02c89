package common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import o.DateFormatter

/**
 * Date formatting under the names the detail, share and notice screens use: server date strings
 * and dates in a pattern (read as o.DateFormatter reads them), a pattern's formatter, and the
 * market's time zones.
 */
object DateFormats {
    /** The pattern dates are shown with when the screen names none. */
    @JvmStatic
    fun pattern(): String = "yyyy.MM.dd"

    /** [date] in [pattern]. */
    @JvmStatic
    fun format(date: Date, pattern: String): String = DateFormatter.format(date, pattern)

    /** A server date string in [pattern]; ParseException when it is in none of the known forms. */
    @JvmStatic
    @Throws(ParseException::class)
    fun format(date: String?, pattern: String): String = DateFormatter.format(date, pattern)

    /** The same as [format] for a server date string. */
    @JvmStatic
    @Throws(ParseException::class)
    fun stringDateTime(date: String?, pattern: String): String = DateFormatter.format(date, pattern)

    /**
     * [date] read in [format] and written in [targetFormat]; null when there is no date or it is
     * not in [format].
     */
    @JvmStatic
    fun convert(date: String?, format: String, targetFormat: String): String? =
        date?.let { runCatching { DateFormatter.format(it, format, targetFormat) }.getOrNull() }

    /** A formatter for [pattern], in Korean. */
    @JvmStatic
    fun forPattern(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.KOREA)

    /** The zone market dates are read in (Seoul). */
    @JvmStatic
    fun zone(): ZoneId = MarketTime.zone()

    /** The device's zone. */
    @JvmStatic
    fun defaultZone(): ZoneId = TimeZones.defaultZone()
}
