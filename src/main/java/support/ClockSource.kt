package support

import java.time.Clock
import java.time.ZoneId

/** The current moment, read from the system clock, and the zone it is seen in. */
class ClockSource private constructor(private val clock: Clock) {

    /** A moment as whole seconds from the epoch plus the nanoseconds within that second. */
    class Moment(val seconds: Long, val nanos: Int)

    fun instant(): Moment {
        val now = clock.instant()
        return Moment(now.epochSecond, now.nano)
    }

    fun zone(): ZoneId = clock.zone

    companion object {
        @JvmStatic
        fun system(zone: ZoneId): ClockSource = ClockSource(Clock.system(zone))

        @JvmStatic
        fun systemDefault(): ClockSource = ClockSource(Clock.systemDefaultZone())
    }
}
