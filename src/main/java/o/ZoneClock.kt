package o

import java.time.Instant
import java.time.ZoneId

/** The current time together with the time zone it is read in. */
class ZoneClock private constructor(private val zone: ZoneId) {

    /** Now, as a point in time. */
    fun now(): Instant = Instant.now()

    fun zone(): ZoneId = zone

    companion object {
        @JvmStatic
        fun of(zone: ZoneId): ZoneClock = ZoneClock(zone)
    }
}
