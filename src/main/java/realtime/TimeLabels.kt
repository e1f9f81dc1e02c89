package realtime

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import o.DateTimeFormats

/**
 * Zone and formats of the posts' time labels: all in the Seoul zone; [formatter] gives the time of
 * a post from today, [dateFormat] the date of an older post and [botDateFormat] the date and time
 * of a bot post.
 */
object TimeLabels {
    val zone: ZoneId
        get() = DateTimeFormats.getSeoulZone()

    val formatter: DateTimeFormatter
        get() = DateTimeFormats.timeFormatter

    fun dateFormat(): DateTimeFormatter = DateTimeFormats.dotDateFormatter

    fun botDateFormat(): DateTimeFormatter = DateTimeFormats.dotDateTimeFormatter

    /** [epochMillis] written with [format] in [zone]. */
    fun relative(epochMillis: Long, format: DateTimeFormatter): String =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), zone).format(format)
}
