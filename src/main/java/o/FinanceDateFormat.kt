package o

import com.torlavia.stockplus.data.model.FinancialTerms
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Date pattern of finance statement dates ("yyyy-MM-dd") and the period labels built from them. */
object FinanceDateFormat {
    private val formatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd") }

    fun formatter(): DateTimeFormatter = formatter

    /**
     * Row label of a formatted date: the year for [FinancialTerms.Years], otherwise the year and
     * quarter ("2023.2Q"); null when the date is missing or does not parse.
     */
    fun toPeriodLabel(date: String?, terms: FinancialTerms): String? {
        if (date == null) return null
        val parsed = runCatching { LocalDate.parse(date, formatter) }.getOrNull() ?: return null
        return if (terms == FinancialTerms.Years) {
            parsed.year.toString()
        } else {
            "${parsed.year}.${(parsed.monthValue + 2) / 3}Q"
        }
    }
}
