package o

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/*
 * The app's own date-time classes under the names its code calls them by, over java.time: a
 * pattern formatter (setPropagation), a date-time in a zone (clearAudiences) and a local
 * date-time (getScopeArray), with DateTimeUtil.now() for the current moment.
 */

/** A date-time pattern formatter. */
class setPropagation private constructor(private val formatter: DateTimeFormatter) {
    /** The date-time written in this pattern. */
    fun isValidPerfMetric(dateTime: clearAudiences): String = formatter.format(dateTime.value)

    companion object {
        /** The formatter of [pattern] (as DateTimeFormatter.ofPattern reads it). */
        @JvmStatic
        fun findIgnoreUnknownProperties(pattern: String): setPropagation = setPropagation(DateTimeFormatter.ofPattern(pattern))
    }
}

/** A date-time in a zone: its local date-time, its zone and its offset from UTC. */
class clearAudiences private constructor(internal val value: ZonedDateTime) {
    /** The local date-time. */
    val findIgnoreUnknownProperties: getScopeArray
        get() = getScopeArray(value.toLocalDate(), value.toLocalTime())

    /** The zone. */
    val isCompatVectorFromResourcesEnabled: ZoneId
        get() = value.zone

    /** The offset from UTC. */
    val isValidPerfMetric: ZoneOffset
        get() = value.offset

    companion object {
        /**
         * The local date-time in [zone]; where the local time is ambiguous (a clock turned back),
         * [preferredOffset] picks the offset when it is one of the two.
         */
        @JvmStatic
        fun findIgnoreUnknownProperties(dateTime: getScopeArray, zone: ZoneId, preferredOffset: ZoneOffset?): clearAudiences =
            clearAudiences(ZonedDateTime.ofLocal(dateTime.toLocalDateTime(), zone, preferredOffset))

        internal fun of(value: ZonedDateTime): clearAudiences = clearAudiences(value)
    }
}

/** A local date-time: its date and its time of day. */
class getScopeArray(
    @JvmField val BuiltInFictitiousFunctionClassFactory: LocalDate,
    @JvmField val ProtoBufTypeBuilder: LocalTime,
) {
    internal fun toLocalDateTime(): LocalDateTime = LocalDateTime.of(BuiltInFictitiousFunctionClassFactory, ProtoBufTypeBuilder)
}

/** The date [days] days later (earlier when negative). */
fun LocalDate.isCompatVectorFromResourcesEnabled(days: Long): LocalDate = plusDays(days)

object DateTimeUtil {
    /** The current moment in the system's zone. */
    @JvmStatic
    fun now(): clearAudiences = clearAudiences.of(ZonedDateTime.now())
}
