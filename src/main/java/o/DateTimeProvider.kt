package o

import common.KoreaClock
import java.time.format.DateTimeFormatter

/** The current time in Korea, and the dotted date form the holiday cache keys by ("yyyy.MM.dd"). */
object DateTimeProvider {
    @JvmStatic
    fun now(): ZonedTimestamp = ZonedTimestamp.from(KoreaClock.now())

    @JvmStatic
    fun dateFormatter(): DateTimeFormatter = KoreaClock.dateFormatter()
}
