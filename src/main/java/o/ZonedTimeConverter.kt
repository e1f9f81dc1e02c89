package o

import java.time.Instant
import java.time.ZoneId

/** Places a point in time in a time zone. */
object ZonedTimeConverter {
    @JvmStatic
    fun convert(time: Instant, zone: ZoneId): Any = time.atZone(zone)
}
