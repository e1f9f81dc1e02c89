package o

import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** A company's settlement month ("2023.12") as the financial summary gives it. */
object SettlementDatePattern {
    fun pattern(): String = "yyyy.MM"
}

object SettlementDateParser {
    /** The settlement month of [text] read with [pattern]; throws when the text does not match. */
    fun parse(text: String, pattern: String): YearMonth = YearMonth.parse(text, DateTimeFormatter.ofPattern(pattern))
}
