/*
 * Holds the Seoul, UTC and New York zone IDs, each created lazily on first use, plus pattern
 * formatters, and turns epoch milliseconds into Seoul wall-clock text. Both formatTime overloads
 * convert through the same Seoul zone and differ only in the formatter applied. seoulNow reads the
 * current time in that zone.
 */
package o

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateTimeFormats {
    private val seoulZoneId by lazy { ZoneId.of("Asia/Seoul") }

    private val utcZoneId by lazy { ZoneId.of("UTC") }

    private val newYorkZoneId by lazy { ZoneId.of("America/New_York") }

    fun getSeoulZone(): ZoneId = seoulZoneId
    
    fun getUtcZone(): ZoneId = utcZoneId
    
    fun getNewYorkZone(): ZoneId = newYorkZoneId

    // 날짜 포맷터들
    val dotDateFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy.MM.dd")

    /**
     * Custom getter, so every read builds a new formatter from the pattern, as do the other
     * formatter properties here.
     */
    val compactDateFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyyMMdd")

    val timeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("HH:mm")

    val dateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    val shortDotDateFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yy.MM.dd")

    val dotDateTimeFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")

    // 유틸리티 함수들
    fun formatTime(epochMillis: Long): String {
        // Epoch 0 falls at 09:00 in Seoul (UTC+9), so the default HH:mm pattern gives "09:00".
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), seoulZoneId)
        return zonedDateTime.format(timeFormatter)
    }

    fun formatTime(epochMillis: Long, formatter: DateTimeFormatter): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), seoulZoneId)
        return zonedDateTime.format(formatter)
    }

    fun seoulNow(): ZonedDateTime = ZonedDateTime.now(seoulZoneId)
}
