package support

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

/** A date and time in a zone, with the offset in force at that moment. */
class ZonedTime private constructor(
    val dateTime: DateTime,
    val offset: ZoneOffset,
    val zone: ZoneId,
) {

    /** The same zone at another local date-time; the current offset is kept where still valid. */
    fun resolveInstant(newDateTime: DateTime): ZonedTime = ofLocal(newDateTime, zone, offset)

    fun toEpochMillis(): Long = toZonedDateTime().toInstant().toEpochMilli()

    internal fun toZonedDateTime(): ZonedDateTime =
        ZonedDateTime.ofLocal(dateTime.toLocalDateTime(), zone, offset)

    companion object {

        /** The moment epochSecond (plus nanos) seen in zone. */
        @JvmStatic
        fun create(epochSecond: Long, nanos: Int, zone: ZoneId): ZonedTime =
            of(ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSecond, nanos.toLong()), zone))

        /** dateTime in zone; preferredOffset decides a time that the zone shows twice. */
        @JvmStatic
        fun ofLocal(dateTime: DateTime, zone: ZoneId, preferredOffset: ZoneOffset?): ZonedTime =
            of(ZonedDateTime.ofLocal(dateTime.toLocalDateTime(), zone, preferredOffset))

        /** The zoned date-time a parse result holds; it must carry a date, a time and a zone. */
        @JvmStatic
        fun from(temporal: TemporalAccessor): ZonedTime = of(ZonedDateTime.from(temporal))

        private fun of(value: ZonedDateTime): ZonedTime =
            ZonedTime(DateTime(value.toLocalDate(), value.toLocalTime()), value.offset, value.zone)
    }
}
