package common

import java.time.ZoneId

/** The time zones the market screens use: the device's and Seoul's. */
object TimeZones {
    @JvmStatic
    fun defaultZone(): ZoneId = ZoneId.systemDefault()

    @JvmStatic
    fun seoulZone(): ZoneId = ZoneId.of("Asia/Seoul")

    /** The US market's zone (New York), as the java.util form that date formats take. */
    @JvmStatic
    fun us(): java.util.TimeZone = java.util.TimeZone.getTimeZone("America/New_York")
}
