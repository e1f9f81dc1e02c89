package o

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

/**
 * A moment in a zone: its local date and time, its offset and zone. Formatters read it like any
 * java.time date-time.
 */
class ZonedTimestamp private constructor(private val value: ZonedDateTime) : TemporalAccessor by value {

    val dateTime: LocalTimestamp = LocalTimestamp(value.toLocalDate(), value.toLocalTime())

    val offset: ZoneOffset get() = value.offset

    val zone: ZoneId get() = value.zone

    fun toEpochMilli(): Long = value.toInstant().toEpochMilli()

    companion object {
        @JvmStatic
        fun from(value: ZonedDateTime): ZonedTimestamp = ZonedTimestamp(value)

        /** [dateTime] in [zone], keeping [offset] where the zone allows it (as at a clock change). */
        @JvmStatic
        fun of(dateTime: LocalTimestamp, offset: ZoneOffset, zone: ZoneId): ZonedTimestamp =
            ZonedTimestamp(ZonedDateTime.ofLocal(LocalDateTime.of(dateTime.date, dateTime.time), zone, offset))
    }
}
