package shared

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/** A moment as epoch milliseconds. */
data class EpochTime(val epochMillis: Long) {
    companion object {
        @JvmStatic
        fun fromEpochMillis(epochMillis: Long): EpochTime = EpochTime(epochMillis)
    }
}

/** A moment's calendar [date] and wall-clock [time] in some zone. */
data class LocalMoment(val date: LocalDate, val time: LocalTime)

object DateTimes {
    /** [time] as the date and clock of [zone]. */
    @JvmStatic
    fun toLocal(time: EpochTime, zone: ZoneId): LocalMoment {
        val local = Instant.ofEpochMilli(time.epochMillis).atZone(zone)
        return LocalMoment(local.toLocalDate(), local.toLocalTime())
    }

    /** The same as [toLocal], by the name the program overview uses. */
    @JvmStatic
    fun toDateTime(time: EpochTime, zone: ZoneId): LocalMoment = toLocal(time, zone)
}
