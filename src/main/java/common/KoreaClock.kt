package common

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The current time in Korea (Seoul), and the dotted date form the holiday cache keys by. */
object KoreaClock {

    @JvmStatic
    fun now(): ZonedDateTime = ZonedDateTime.now(TimeZones.seoulZone())

    /** "yyyy.MM.dd", e.g. "2024.05.06". */
    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
}
