/*
 * Parses and formats date strings and Date values for screens and server data. It uses java.text
 * SimpleDateFormat for Date results and java.time for ZonedDateTime and day counts. DATE_PATTERNS
 * is the shared fallback list: parseDate, parseAnyPattern and the reformat path try it in order.
 * Only the Asia/Seoul helpers and toTime fix a zone, so most SimpleDateFormat work happens in the
 * JVM default zone. Each call builds its own formatters, since SimpleDateFormat is not
 * thread-safe.
 */
package o

import java.time.format.DateTimeParseException
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.time.temporal.Temporal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

object DateUtils {
    // 기본 로케일로 SimpleDateFormat 생성
    fun simpleDateFormat(pattern: String): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    /**
     * Patterns are tried from first to last, and the first match wins. SimpleDateFormat.parse only
     * needs the start of the text to match, so longer patterns must come first. If "yyyy-MM-dd"
     * led the list, "2024-03-05T10:20:30" would parse as midnight of 5 March.
     */
    private val DATE_PATTERNS = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        "yyyy-MM-dd'T'HH:mm:ss.S",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm",
        "yyyyMMdd HHmmss",
        "yyyy-MM-dd",
        "yyyyMMdd",
        "yy.MM.dd",
        "HH:mm:ss",
        "HHmmss"
    )

    private val SEOUL = ZoneId.of("Asia/Seoul")

    @JvmField
    val SLOTS = 8

    fun zone(): ZoneId = SEOUL

    /**
     * Reads the current instant from a system clock fixed to Seoul and returns it in that zone.
     * Rebuilding the Instant from seconds and nanos keeps the same moment.
     */
    fun now(): ZonedDateTime {
        val clock = Clock.system(SEOUL)
        Objects.requireNonNull(clock, "clock")
        val instant = clock.instant()
        val zone = clock.zone
        Objects.requireNonNull(instant, "instant")
        Objects.requireNonNull(zone, "zone")
        return ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(instant.epochSecond, instant.nano.toLong()),
            zone
        )
    }

    /**
     * Writes the first and fullest pattern: date, time with milliseconds and offset, in the JVM
     * default zone.
     */
    fun formatDate(date: Date): String {
        return SimpleDateFormat(DATE_PATTERNS[0], Locale.KOREA).format(date)
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.KOREA).format(date)
    }

    fun formatDate(date: Date, pattern: String, locale: Locale): String {
        return SimpleDateFormat(pattern, locale).format(date)
    }

    /**
     * The parsed instant is written back in the JVM default zone, so month and day can differ from
     * those in the text when the offsets differ. Null text, unparsable text or any other failure
     * gives null.
     */
    fun toMonthDay(text: String?): String? {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.KOREA)
            SimpleDateFormat("MM.dd", Locale.KOREA).format(parser.parse(text))
        } catch (e: Exception) {
            null
        }
    }

    fun toMonthDayFromDate(text: String?): String? {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
            SimpleDateFormat("MM.dd", Locale.KOREA).format(parser.parse(text))
        } catch (e: Exception) {
            null
        }
    }

    fun toMonthDayTime(text: String?): String? {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.KOREA)
            SimpleDateFormat("MM.dd HH:mm", Locale.KOREA).format(parser.parse(text))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * For example, "2024-03-05" is written as "03", which gives 3. Any failure gives 0, which is
     * never a real month.
     */
    fun monthFromDate(text: String?): Int {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
            val month = SimpleDateFormat("MM", Locale.KOREA).format(parser.parse(text))
            month.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Gives the two-digit year of the parsed instant in the default zone, so 2024 becomes 24. On
     * failure it prints the stack trace and returns 0.
     */
    fun shortYear(text: String?): Int {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.KOREA)
            val year = SimpleDateFormat("yy", Locale.KOREA).format(parser.parse(text))
            year.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun monthFromIso(text: String?): Int {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.KOREA)
            val month = SimpleDateFormat("MM", Locale.KOREA).format(parser.parse(text))
            month.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun toMonthDayTimeSpaced(text: String?): String? { // "yyyy-MM-dd HH:mm:ss.SSSSSSZZZZZ" → "MM.dd HH:mm"
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZZZZZ", Locale.KOREA)
            // SimpleDateFormat reads S as a plain count of milliseconds, so six fraction digits
            // would add 123456 ms. The regex keeps the first three digits, turning ".123456" into
            // ".123".
            SimpleDateFormat("MM.dd HH:mm", Locale.KOREA).format(parser.parse(text?.replace(Regex("(\\.\\d{3})\\d{3}"), "$1")))
        } catch (e: Exception) {
            null
        }
    }

    fun toTime(text: String): String { // "yyyy-MM-dd HH:mm:ss" → "HH:mm:ss"
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            // The text is read as GMT and shown in Seoul time, so "2024-03-05 00:00:00" becomes
            // "09:00:00". Any failure returns the input unchanged.
            parser.timeZone = TimeZone.getTimeZone("GMT")
            val output = SimpleDateFormat("HH:mm:ss", Locale.KOREA)
            output.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            output.format(parser.parse(text))
        } catch (e: Exception) {
            text
        }
    }

    @Throws(DateTimeParseException::class)
    fun parseAnyPattern(text: String): ZonedDateTime {
        for (pattern in DATE_PATTERNS) {
            try {
                // LocalDateTime.parse must consume the whole text and needs a time, so HOUR_OF_DAY
                // defaults to 0 and date-only patterns resolve to midnight. An offset in the text
                // is parsed but dropped, and the local fields are taken as Seoul time. A null
                // preferred offset leaves gaps and overlaps to the zone rules.
                return ZonedDateTime.ofLocal(
                    LocalDateTime.parse(text, DateTimeFormatterBuilder().appendPattern(pattern).parseDefaulting(ChronoField.HOUR_OF_DAY, 0).toFormatter(Locale.KOREAN)),
                    SEOUL,
                    null
                )
            } catch (e: DateTimeParseException) {
            }
        }
        // Reached only after every pattern has failed.
        throw DateTimeParseException("invalid pattern!", text, 0)
    }

    @Throws(ParseException::class)
    @JvmStatic
    /** A server date as the screens show it (yyyy.MM.dd); text that parses under no known pattern is shown as it came. */
    fun formatDisplayDate(text: String?): String = try {
        SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(parseDate(text))
    } catch (e: ParseException) {
        // For null text, SimpleDateFormat.parse throws NullPointerException inside parseDate,
        // which catches only ParseException. Both exceptions end here, and null becomes an empty
        // string.
        text.orEmpty()
    } catch (e: NullPointerException) {
        text.orEmpty()
    }

    /**
     * A pattern that fails is skipped silently; an exception is thrown only after the whole list
     * has failed.
     */
    fun parseDate(text: String?): Date {
        for (pattern in DATE_PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.KOREA).parse(text)
            } catch (e: ParseException) {
            }
        }
        throw ParseException("invalid pattern!", 0)
    }

    @Throws(ParseException::class)
    fun parseDateIn(text: String?, pattern: String, timeZone: TimeZone?): Date {
        val format = SimpleDateFormat(pattern, Locale.KOREA)
        format.timeZone = timeZone
        return format.parse(text)
    }

    @Throws(ParseException::class)
    fun parseDate(text: String?, pattern: String): Date {
        return SimpleDateFormat(pattern, Locale.KOREA).parse(text)
    }

    @Throws(ParseException::class)
    fun reformat(text: String?, pattern: String): String? {
        return reformat(text, pattern, null)
    }

    @Throws(ParseException::class)
    fun reformat(text: String?, target: String, source: String?): String? {
        // Null text gives an empty string rather than an error.
        if (text == null) return ""

        var date: Date? = null

        // The source pattern is tried first. If it is absent or fails, the failure is printed and
        // the shared pattern list is tried, and a ParseException from that list reaches the
        // caller.
        if (source != null) {
            try {
                date = SimpleDateFormat(source, Locale.KOREA).parse(text)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (date == null) {
            date = parseDate(text)
        }

        return SimpleDateFormat(target, Locale.KOREA).format(date)
    }

    fun formatEpoch(epochMillis: Long, pattern: String?): String {
        return SimpleDateFormat(pattern, Locale.KOREA).format(Date(epochMillis))
    }

    @Throws(ParseException::class)
    fun isBefore2015(ds: String?): Boolean {
        // GregorianCalendar months start at 0, so the bound is 15 June 2015 at midnight in the JVM
        // default zone.
        return parseDate(ds).before(GregorianCalendar(2015, 5, 15).time)
    }

    fun isSameDay(d0: Date?, d1: Date?): Boolean {
        // Both dates are written in the default zone as year, month and day, so the time of day is
        // ignored.
        val format = SimpleDateFormat("yy.MM.dd", Locale.KOREA)
        return format.format(d0) == format.format(d1)
    }

    fun reformatWithDefaultLocale(input: String?, fromPattern: String, toPattern: String): String? {
        val locale = Locale.getDefault()
        return reformatWithLocale(input, fromPattern, toPattern, locale)
    }

    private fun reformatWithLocale(
        input: String?,
        fromPattern: String,
        toPattern: String,
        locale: Locale
    ): String? {
        // Null input, a parse failure or a format failure all give null instead of an exception.
        if (input == null) return null

        val sourceFormat = SimpleDateFormat(fromPattern, locale)
        val date = runCatching { sourceFormat.parse(input) }.getOrNull() ?: return null

        val targetFormat = SimpleDateFormat(toPattern, locale)
        return runCatching { targetFormat.format(date) }.getOrNull()
    }

    fun daysBetween(startDate: String, endDate: String, pattern: String): Int {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        val start = LocalDate.parse(startDate, formatter)
        val end = LocalDate.parse(endDate, formatter)
        // Counts whole days from start to end and is negative when end comes earlier. "2024-01-01"
        // to "2024-03-01" with "yyyy-MM-dd" gives 60, counting 29 February. Text that does not fit
        // the pattern throws DateTimeParseException.
        return (start as Temporal).until(end as Temporal, ChronoUnit.DAYS).toInt()
    }

    // The same helpers under the names the screens and use cases call them by.
    fun zoneId(): ZoneId = zone()

    @Throws(DateTimeParseException::class)
    fun parse(text: String): ZonedDateTime = parseAnyPattern(text)

    @Throws(ParseException::class)
    fun parse(text: String?, pattern: String): Date = parseDate(text, pattern)

    fun format(date: Date, pattern: String): String = formatDate(date, pattern)

    fun isSameDate(first: Date, second: Date): Boolean = isSameDay(first, second)
}
