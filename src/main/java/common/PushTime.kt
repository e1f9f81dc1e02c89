package common

import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** The units the push service measures time spans in. */
typealias TimeUnitKind = ChronoUnit

/** Moments given in epoch seconds. */
object EpochInstant {
    @JvmStatic
    fun of(epochSeconds: Long): Instant = Instant.ofEpochSecond(epochSeconds)
}

/** A moment in a zone. */
object ZonedTime {
    @JvmStatic
    fun ofInstant(instant: Instant, zone: ZoneId): ZonedDateTime = ZonedDateTime.ofInstant(instant, zone)
}

/** The zone (Korea) and time format the push service shows price arrivals in. */
object TimeSettings {
    @JvmStatic
    fun zone(): ZoneId = TimeZones.seoulZone()

    @JvmStatic
    fun formatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
}

/** A clock of a zone: its current moment as epoch seconds and nanos. */
class TimeClock private constructor(private val clock: Clock) {
    class Moment(val seconds: Long, val nanos: Int)

    fun instant(): Moment = clock.instant().let { Moment(it.epochSecond, it.nano) }

    fun zone(): ZoneId = clock.zone

    companion object {
        @JvmStatic
        fun system(zone: ZoneId): TimeClock = TimeClock(Clock.system(zone))
    }
}

/** A moment built from epoch seconds and nanos in a zone. */
class ZonedTimes private constructor(private val value: ZonedDateTime) {
    fun dateTime(): ZonedTimes = this

    fun toEpochSeconds(): Long = value.toEpochSecond()

    fun epochSeconds(): Long = value.toEpochSecond()

    companion object {
        @JvmStatic
        fun create(seconds: Long, nanos: Int, zone: ZoneId): ZonedTimes =
            ZonedTimes(ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds, nanos.toLong()), zone))
    }
}
