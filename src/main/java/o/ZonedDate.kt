package o

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A point in time seen in a time zone: its calendar day is [date]. */
class ZonedDate private constructor(val dateTime: ZonedDateTime) {

    /** A calendar day; [id] is its epoch day, the same for every time of that day. */
    class Day(val localDate: LocalDate) {
        val id: Long get() = localDate.toEpochDay()
    }

    val date: Day get() = Day(dateTime.toLocalDate())

    companion object {
        @JvmStatic
        fun of(instant: DateTimeInstant, zone: ZoneId): ZonedDate =
            ZonedDate(Instant.ofEpochMilli(instant.epochMillis).atZone(zone))
    }
}

/** Formats a [ZonedDate] with a date pattern. */
class ZonedDateFormat(pattern: String) {
    private val formatter = DateTimeFormatter.ofPattern(pattern)

    fun format(date: ZonedDate): String = formatter.format(date.dateTime)
}
