/*
 * Turns yyyy-MM-dd date strings into period labels for financial statements, either as a code or
 * as Korean text. A yearly term gives just the year, and any other term gives the year and a
 * quarter. It also reformats dates between patterns and builds a quarter's month range. Null or
 * unparseable dates give null instead of throwing.
 */
package o

import com.torlavia.stockplus.data.model.FinancialTerms
import java.time.LocalDate as CalendarDate
import java.time.format.DateTimeFormatter as DateTimeFormat

object PeriodFormatter {
    @JvmStatic
    val defaultPattern: DateTimeFormat by lazy {
        DateTimeFormat.ofPattern("yyyy-MM-dd")
    }

    const val MAX_ITEMS = 8

    fun toPeriodCode(date: String?, term: FinancialTerms): String? {
        if (date == null) return null
        val dt = runCatching { CalendarDate.parse(date, defaultPattern) }.getOrNull() ?: return null
        val year = dt.year
        val month = dt.monthValue
        return if (term == FinancialTerms.Years) {
            year.toString()
        } else {
            // For example, 2023-06-30 gives 6 / 3 = 2, which yields "2023.2Q".
            val quarter = (month / 3)
            "$year.${quarter}Q"
        }
    }

    /** Row label of a financial statement date: the year, or the year and quarter. */
    fun format(date: String?, term: FinancialTerms): String? = toPeriodCode(date, term)

    fun toKoreanPeriodLabel(date: String?, term: FinancialTerms): String? {
        if (date == null) return null
        val dt = runCatching { CalendarDate.parse(date, defaultPattern) }.getOrNull() ?: return null
        val year = dt.year
        return if (term == FinancialTerms.Years) {
            "${year}년"
        } else {
            val quarter = (dt.monthValue / 3)
            "${year}년 ${quarter}분기"
        }
    }

    /** Korean period label for a sentence, e.g. "2023년" or "2023년 2분기". */
    fun label(date: String?, term: FinancialTerms): String? = toKoreanPeriodLabel(date, term)

    fun reformatDate(date: String?, fromPattern: String, toPattern: String): String? {
        if (date == null) return null
        // Reuses the cached default formatter when the patterns match; any other source pattern is
        // compiled on each call.
        val srcFmt = if (fromPattern == "yyyy-MM-dd") {
            defaultPattern
        } else {
            DateTimeFormat.ofPattern(fromPattern)
        }
        val dt = runCatching { srcFmt.parse(date) }.getOrNull() ?: return null
        return DateTimeFormat.ofPattern(toPattern).format(dt)
    }

    @JvmStatic
    fun monthRange(quarter: Int, startMonth: Int): String {
        // For example, quarter 2 with startMonth 0 gives startIndex 3, which yields "4~6". The
        // modulo wraps past December: quarter 4 with startMonth 3 gives startIndex 12, which
        // yields "1~3".
        val startIndex = (quarter - 1) * 3 + startMonth
        val start = (startIndex % 12) + 1
        val end = ((startIndex + 2) % 12) + 1
        return "$start~$end"
    }
}
