package shared

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import o.DateTimeUtils

/** Date formatting of the conclusion-SMS screens: patterns in the device's zone. */
object DateTimeUtil {

    /** The stamp parse() reads: a compact date, a space, the time and two hundredths digits. */
    private const val STAMP_PATTERN = "yyyyMMdd HHmmssSS"

    fun format(date: Date, pattern: String): String = DateTimeUtils.format(date, pattern)

    /** Reads a stamp such as "20240131 09300500"; throws ParseException when it does not match. */
    @Throws(ParseException::class)
    fun parse(text: String): Date =
        SimpleDateFormat(STAMP_PATTERN).apply { isLenient = false }.parse(text)
            ?: throw ParseException(text, 0)
}
