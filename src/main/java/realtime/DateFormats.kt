package realtime

import java.text.ParseException
import java.util.Date

/** Chart dates in a pattern, read and written as common.DateFormats does. */
object DateFormats {
    @JvmStatic
    fun format(date: Date, pattern: String): String = common.DateFormats.format(date, pattern)

    /** A server date string written in [pattern]; ParseException when it is in no known form. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(date: String, pattern: String): String = common.DateFormats.format(date, pattern)
}
