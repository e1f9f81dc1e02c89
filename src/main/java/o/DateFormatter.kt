package o

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the dates the quote, news and dividend screens show: server date strings, epoch
 * milliseconds and publish timestamps.
 */
object DateFormatter {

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
}
