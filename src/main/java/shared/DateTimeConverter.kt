package shared

import java.time.LocalDateTime

/** Turns a news instant into the local date and time of a time zone. */
object DateTimeConverter {
    @JvmStatic
    fun toLocalDateTime(instant: NewsInstant, zone: SystemTimeZone): NewsDateTime =
        NewsDateTime(LocalDateTime.ofInstant(instant.instant, zone.zoneId))
}
