package support

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQuery
import java.util.Locale

/** Formats and parses zoned times by a pattern. */
class TextFormatter private constructor(private val formatter: DateTimeFormatter) {

    /** A formatter that shows times in zone and reads text without a zone as being in it. */
    fun withZone(zone: java.time.ZoneId): TextFormatter = TextFormatter(formatter.withZone(zone))

    fun format(time: ZonedTime): String = formatter.format(time.toZonedDateTime())

    fun <T> parse(text: CharSequence, query: (TemporalAccessor) -> T): T =
        formatter.parse(text, TemporalQuery { query(it) })

    companion object {
        @JvmStatic
        fun ofPattern(pattern: String, locale: Locale): TextFormatter =
            TextFormatter(DateTimeFormatter.ofPattern(pattern, locale))
    }
}
