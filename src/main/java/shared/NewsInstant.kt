package shared

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

/** A point in time of the news list (when an article was published, or now). */
class NewsInstant(val instant: Instant) {

    /** This moment in the device's time zone. */
    val dateTime: NewsDateTime
        get() = DateTimeConverter.toLocalDateTime(this, SystemTimeZone.current())

    companion object {
        /** From epoch milliseconds. */
        @JvmStatic
        fun from(epochMillis: Long): NewsInstant = NewsInstant(Instant.ofEpochMilli(epochMillis))

        /** From an ISO-8601 instant such as "2024-05-01T09:30:00Z". */
        @JvmStatic
        fun from(text: String): NewsInstant = NewsInstant(Instant.parse(text))
    }
}

/** A local date and time of the news list; [date] is its calendar day. */
class NewsDateTime(val value: LocalDateTime) {
    val date: LocalDate get() = value.toLocalDate()
}
