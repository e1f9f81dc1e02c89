package o

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** A zoned date and time from epoch seconds and their nanosecond part. */
object ZonedTimeFactory {
    @JvmStatic
    fun create(epochSecond: Long, nano: Int, zone: ZoneId): Any =
        ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond, nano.toLong()), zone)
}
