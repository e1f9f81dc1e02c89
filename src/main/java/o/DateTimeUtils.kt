/*
 * Formats and parses date/time text, building a new SimpleDateFormat on each call. parseFlexible
 * tries a fixed list of patterns on incoming text. reformat builds on it and falls back to the
 * input text, while toComparable builds on it and falls back to Long.MIN_VALUE. The Seoul and New
 * York zones serve zoned formatting, the early-hour check and the weekend check.
 */
package o

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {

    /**
     * Order matters here. SimpleDateFormat.parse accepts a match on the leading part of the text,
     * so longer patterns come first; a shorter pattern placed earlier would match a full timestamp
     * and drop its time or zone.
     */
    private val parsePatterns = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ",
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.S",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
            "yyyyMMdd",
            "yy.MM.dd",
            "HHmmss"
    )

    @JvmField
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    @JvmField
    val seoulZone: TimeZone = TimeZone.getTimeZone("Asia/Seoul")
    @JvmField
    val newYorkZone: TimeZone = TimeZone.getTimeZone("America/New_York")

    /**
     * A null date gives an empty string.
     */
    fun formatCompact(date: Date?): String {
        return if(date != null) {
            val sdf = SimpleDateFormat("yyyyMMdd")
            sdf.format(date)
        } else ""
    }

    fun format(date: Date, pattern:String) : String {
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(date)
    }

    fun formatKorean(date: Date, pattern:String) : String {
        val sdf = SimpleDateFormat(pattern, Locale.KOREAN)
        sdf.timeZone = seoulZone
        return sdf.format(date)
    }

    fun formatNewYork(date: Date, pattern:String) : String {
        val sdf = SimpleDateFormat(pattern)
        sdf.timeZone = newYorkZone
        return sdf.format(date)
    }

    /**
     * Parse a date/time string with multiple parse patterns
     * @throws ParseException if no pattern matches
     */
    @Throws(ParseException::class)
    private fun parseFlexible(text: String): Date {
        // The first pattern that parses wins, and later patterns are not tried. Patterns without a
        // zone read the time in the default zone.
        for (pattern in parsePatterns) {
            val format = SimpleDateFormat(pattern)
            try {
                return format.parse(text)
            } catch (ex: ParseException) {
                // try next pattern
            }
        }
        throw ParseException("invalid pattern!", 0)
    }

    /**
     * A null gives an empty string, and text that no pattern matches is returned unchanged.
     */
    fun reformat(text: String?, pattern:String): String {
        if(text==null) return ""
        return try {
            val date = parseFlexible(text)
            val sdf = SimpleDateFormat(pattern)
            sdf.format(date)
        } catch (ex: ParseException) {
            text
        }
    }

    /**
     * Compares calendar days in the default zone by formatting both dates the same way.
     */
    fun isSameDay(date1:Date, date2:Date) : Boolean {
        val sdf = SimpleDateFormat("yy.MM.dd")
        return sdf.format(date1) == sdf.format(date2)
    }

    /**
     * registeredAtSeconds is used as epoch milliseconds. Zero or a future time gives false, and a
     * different Seoul calendar day gives true. On the same day the result is true only while the
     * current Seoul hour is 0 to 7, so 07:30 gives true and 08:00 gives false.
     */
    @JvmStatic
    fun isNewDayOrEarlyHour(registeredAtSeconds: Long): Boolean {
        if (registeredAtSeconds==0L) return false
        if (registeredAtSeconds > System.currentTimeMillis()) return false
        val zone = TimeZone.getTimeZone("Asia/Seoul")
        val dateFormat = this.dateFormat
        // This changes the zone of the shared dateFormat field, and it stays Seoul for later users
        // of that field.
        dateFormat.timeZone = zone
        val curCal = Calendar.getInstance()
        curCal.timeZone = zone
        val targetCal = Calendar.getInstance()
        targetCal.timeInMillis = registeredAtSeconds
        targetCal.timeZone = zone

        if (dateFormat.format(curCal.time) != dateFormat.format(targetCal.time)) {
            return true
        }

        // The hour is read from curCal, the current time, not from the registered time.
        val targetHour = curCal[Calendar.HOUR_OF_DAY]
        return targetHour <= 7
    }

    fun isWeekend (): Boolean {
        Calendar.getInstance()
        // The weekend is judged by the day of the week in New York, not in the device zone.
        val todayNewYork = Calendar.getInstance(newYorkZone)
        return (todayNewYork[Calendar.DAY_OF_WEEK] == Calendar.SATURDAY || todayNewYork[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY)
    }

    /**
     * The time of a date/time string as a value that sorts in time order; null or text that no
     * pattern matches sorts before every date.
     */
    fun toComparable(text: String?): Long {
        if (text == null) return Long.MIN_VALUE
        return try {
            parseFlexible(text).time
        } catch (ex: ParseException) {
            Long.MIN_VALUE
        }
    }
}
