package shared

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The time zone a market trades in, by its zone id (e.g. America/Chicago). */
data class MarketTimeZone(val zoneId: ZoneId) {
    companion object {
        /** The zone of [id]; null when the id is missing or names no zone. */
        @JvmStatic
        fun fromId(id: String?): MarketTimeZone? =
            id?.takeIf { it.isNotEmpty() }?.let { runCatching { MarketTimeZone(ZoneId.of(it)) }.getOrNull() }
    }
}

object MarketTimeZones {
    /** The overseas market's time zone (New York), in which the overseas lists' times are shown. */
    @JvmStatic
    fun get(): java.util.TimeZone = common.TimeZones.us()

    /** The Korean market's zone, for markets that name none. */
    @JvmStatic
    fun defaultZone(): MarketTimeZone = MarketTimeZone(ZoneId.of("Asia/Seoul"))
}

/**
 * A trade's date (yyyy-MM-dd or yyyyMMdd) and time (HHmmss, empty for midnight) in [zone]; null
 * when the date is missing or either part does not parse.
 */
fun parseTradeDateTime(date: String, time: String, zone: MarketTimeZone): ZonedDateTime? = runCatching {
    val day = LocalDate.parse(date.replace("-", ""), DateTimeFormatter.BASIC_ISO_DATE)
    val clock = if (time.isEmpty()) LocalTime.MIDNIGHT else LocalTime.parse(time.padStart(6, '0'), DateTimeFormatter.ofPattern("HHmmss"))
    ZonedDateTime.of(day, clock, zone.zoneId)
}.getOrNull()
