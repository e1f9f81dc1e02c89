package o

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats the dates the quote, news and dividend screens show: server date strings, epoch
 * milliseconds and publish timestamps.
 */
object DateFormatter {

    /** ISO date-times; one without a zone or offset is read in the device's zone. */
    @JvmField
    val ISO: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.systemDefault())

    @JvmStatic
    fun ofPattern(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

    /** A formatter of zoned dates with [pattern]. */
    @JvmStatic
    fun of(pattern: String): ZonedDateFormat = ZonedDateFormat(pattern)

    /** The forms server date strings come in, longest first. */
    private val INPUT_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        "yyyy.MM.dd",
        "yyyyMMddHHmmss",
        "yyyyMMdd",
    )

    /** A server date string in the given pattern; ParseException when it is in none of the known forms. */
    @JvmStatic
    @Throws(ParseException::class)
    fun format(date: String?, pattern: String): String {
        val text = date?.trim().orEmpty()
        for (input in INPUT_PATTERNS) {
            val parser = SimpleDateFormat(input, Locale.KOREA).apply { isLenient = false }
            val parsed = try {
                parser.parse(text)
            } catch (e: ParseException) {
                null
            }
            if (parsed != null) {
                return SimpleDateFormat(pattern, Locale.KOREA).format(parsed)
            }
        }
        throw ParseException("Unparseable date: \"$text\"", 0)
    }

    /** A date string read in one pattern and written in another. */
    @JvmStatic
    @Throws(ParseException::class)
    fun format(date: String, fromPattern: String, toPattern: String): String {
        val parsed = SimpleDateFormat(fromPattern, Locale.KOREA).parse(date)
            ?: throw ParseException("Unparseable date: \"$date\"", 0)
        return SimpleDateFormat(toPattern, Locale.KOREA).format(parsed)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertDateFormat(date: String, fromPattern: String, toPattern: String): String =
        format(date, fromPattern, toPattern)

    /** Epoch milliseconds in the given pattern. */
    @JvmStatic
    fun format(epochMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.KOREA).format(Date(epochMillis))

    /**
     * A publish time: the full date and time when detailed; otherwise the time for today and the
     * month and day for earlier days.
     */
    @JvmStatic
    fun format(epochMillis: Long, isDetailed: Boolean): String {
        if (isDetailed) {
            return format(epochMillis, "yyyy.MM.dd HH:mm")
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = epochMillis }
        val sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        return format(epochMillis, if (sameDay) "HH:mm" else "MM.dd")
    }

    /** A date in the given pattern. */
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(date)

    /** A date in the server's form. */
    @JvmStatic
    fun format(date: Date): String = format(date, "yyyy-MM-dd HH:mm:ss")

    /** Epoch milliseconds as date and time. */
    @JvmStatic
    fun format(epochMillis: Long): String = format(epochMillis, "yyyy.MM.dd HH:mm")

    /** A server date string in the given pattern and locale. */
    @JvmStatic
    @Throws(ParseException::class)
    fun format(date: String?, pattern: String, locale: Locale): String =
        SimpleDateFormat(pattern, locale).format(parse(date))

    /** Epoch milliseconds in the given pattern. */
    @JvmStatic
    fun formatDate(epochMillis: Long, pattern: String): String = format(epochMillis, pattern)

    /** A server date string in the given pattern. */
    @JvmStatic
    @Throws(ParseException::class)
    fun formatDate(date: String?, pattern: String): String = format(date, pattern)

    /** The update time line of a server date string: month, day and time. */
    @JvmStatic
    @Throws(ParseException::class)
    fun formatUpdateTime(date: String?): String = format(date, "MM.dd HH:mm")

    /** A server date string as a Date; ParseException when it is in none of the known forms. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(date: String?): Date {
        val text = date?.trim().orEmpty()
        for (input in INPUT_PATTERNS) {
            val parser = SimpleDateFormat(input, Locale.KOREA).apply { isLenient = false }
            try {
                return parser.parse(text) ?: continue
            } catch (e: ParseException) {
                // next form
            }
        }
        throw ParseException("Unparseable date: \"$text\"", 0)
    }

    /** A date read back from its server form (to the second). */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(date: Date): Date = parse(format(date))

    @JvmStatic
    @Throws(ParseException::class)
    fun toDate(date: String?): Date = parse(date)

    @JvmStatic
    fun reformat(date: Date, pattern: String): String = format(date, pattern)

    /** Whether both dates fall on the same calendar day. */
    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** A date string in the given pattern as a Date; ParseException when it does not match. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(date: String?, pattern: String): Date =
        SimpleDateFormat(pattern, Locale.KOREA).parse(date?.trim().orEmpty())
            ?: throw ParseException("Unparseable date: \"$date\"", 0)

    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(date: String?, pattern: String): Date = parse(date, pattern)
}
