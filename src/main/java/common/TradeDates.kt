package common

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Trade dates in the one form the daily lists compare them in: "yyyy-MM-dd". */
object TradeDates {
    private val day: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    private val compact: DateTimeFormatter = DateTimeFormatter.BASIC_ISO_DATE

    /**
     * "20240502", "2024-05-02" or "2024-05-02T09:00:00" as "2024-05-02"; null for any other
     * text.
     */
    fun normalize(date: String?): String? {
        if (date.isNullOrBlank()) return null
        val text = date.trim()
        return runCatching { LocalDate.parse(text, compact).format(day) }.getOrNull()
            ?: runCatching { LocalDate.parse(text, day).format(day) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(text).toLocalDate().format(day) }.getOrNull()
    }
}
