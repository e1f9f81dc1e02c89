package o

import java.time.ZonedDateTime

object DateTimeUtil {
    /** The current moment in the system's zone. */
    @JvmStatic
    fun now(): ZonedDateTime = ZonedDateTime.now()
}
