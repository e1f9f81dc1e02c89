package o

import java.time.ZoneId
import java.time.ZonedDateTime

/** The zone banner times are read in: the device's own. */
object TimeZoneOffset {
    val DEFAULT: ZoneId
        get() = ZoneId.systemDefault()
}

/** The instant as epoch milliseconds. */
fun ZonedDateTime.toEpochTime(): Long = toInstant().toEpochMilli()

/** Calendar dates in the default zone. */
object CalendarDate {
    fun today(): java.time.LocalDate = java.time.LocalDate.now(TimeZoneOffset.DEFAULT)
}
