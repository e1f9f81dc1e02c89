package realtime

import java.time.DayOfWeek
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

/** The zoned date-time the chart-analysis helper shifts candle times with. */
typealias ZonedMoment = ZonedDateTime

/** The day of the week, MONDAY first as in the ISO week. */
typealias WeekDay = DayOfWeek

/** Instants made from epoch milliseconds. */
object InstantValue {
    @JvmStatic
    fun ofEpochMillis(millis: Long): Instant = Instant.ofEpochMilli(millis)
}

/**
 * The same local date-time resolved again in its zone, keeping the offset where it is still valid,
 * so a time shifted across a daylight-saving change lands on a valid wall-clock time.
 */
fun ZonedDateTime.normalized(): ZonedDateTime = ZonedDateTime.ofLocal(toLocalDateTime(), zone, offset)

/** A date-time pattern in a locale. */
class PatternFormatter private constructor(private val formatter: DateTimeFormatter) {
    fun format(value: TemporalAccessor): String = formatter.format(value)

    companion object {
        @JvmStatic
        fun of(pattern: String, locale: Locale): PatternFormatter =
            PatternFormatter(DateTimeFormatter.ofPattern(pattern, locale))
    }
}

/** Something a chart is drawn for; a stock tells whether it is a fund and its exchange country. */
interface ChartSubject {
    val isFund: Boolean
    val country: com.torlavia.stockplus.core.model.master.ExchangeCountry?
}
