package support

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** A local date and time without a zone. */
class DateTime(val date: LocalDate, val time: LocalTime) {

    /**
     * This time on newDate plus the given hours, minutes, seconds and nanoseconds (each may be
     * negative); a time that passes midnight moves the date on or back.
     */
    fun plusWithOverflow(newDate: LocalDate, hours: Long, minutes: Long, seconds: Long, nanos: Long): DateTime {
        val moved = LocalDateTime.of(newDate, time)
            .plusHours(hours)
            .plusMinutes(minutes)
            .plusSeconds(seconds)
            .plusNanos(nanos)
        return DateTime(moved.toLocalDate(), moved.toLocalTime())
    }

    internal fun toLocalDateTime(): LocalDateTime = LocalDateTime.of(date, time)
}
