/*
 * Converts between candle-unit strings ("5m", "days", "weeks", "months"), integer chart codes and
 * Korean labels, works out candle start and next-boundary times, and builds the display pieces of
 * the chart-analysis screen. Each time helper turns epoch millis into a ZonedMoment in
 * DateFormats.zone(). shiftByUnit floors it to the candle start, shiftedTime can then advance it
 * one unit, and the shared ISO formatter writes it out. Message helpers split "&&" texts, such as
 * ChartAnalysisErrorType messages, into an HTML body ending in a help icon and a detail string.
 * The object keeps no mutable state, and most short functions at the end forward to earlier ones
 * under other names.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import com.torlavia.stockplus.network.type.NewsFilterType

import fcl.garnetec.overlay.CustomMarkChart

import java.text.ParseException
import java.util.Date
import java.util.Locale

import o.ContextProvider as AppContextProvider
import realtime.ChartSubject
import common.DateFormats
import common.DimensionUtils as DpConverter
import realtime.InstantValue
import o.NumberFormatter
import realtime.PatternFormatter
import common.StockItem
import realtime.WeekDay
import realtime.ZonedMoment
import realtime.normalized

object ChartAnalysisHelper {
    /**
     * Writes times with a numeric zone offset, so formatted strings carry the offset of
     * DateFormats.zone().
     */
    private val isoFormatter = PatternFormatter.of(
        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        Locale.KOREAN,
    )

    const val maxLines = 8

    @JvmStatic
    fun isStockItem(subject: ChartSubject): Boolean = subject is StockItem

    /**
     * Returns (chart code, magnitude): "5m" gives (11, 5), "days" gives (12, 1), and any other
     * unit without a trailing 'm' gives (-1, 0). A non-numeric prefix before 'm', or a bare "m",
     * makes toInt throw NumberFormatException.
     */
    fun parseChartUnit(unit: String): Pair<Int, Int> {
        var chartIndex = -1
        var magnitude = 0
        when (unit) {
            "days" -> {
                chartIndex = 12
                magnitude = 1
            }
            "weeks" -> {
                chartIndex = 13
                magnitude = 1
            }
            "months" -> {
                chartIndex = 14
                magnitude = 1
            }
            else -> {
                if (unit.endsWith("m")) {
                    chartIndex = 11
                    magnitude = unit.substring(0, unit.length - 1).toInt()
                }
            }
        }
        return chartIndex to magnitude
    }

    /**
     * Inverse of parseChartUnit for codes 11 to 14, so (11, 5) becomes "5m". Codes 10 and 15 also
     * get names, but parseChartUnit maps "years" to -1, and any other code gives the
     * "INVALID_CHART_TYPE" text.
     */
    @JvmStatic
    fun chartTypeName(unit: Int, magnitude: Int): String = when (unit) {
        10 -> "TICK_CHART_TYPE"
        11 -> "${magnitude}m"
        12 -> "days"
        13 -> "weeks"
        14 -> "months"
        15 -> "years"
        else -> "INVALID_CHART_TYPE"
    }

    /**
     * Uses the same codes as chartTypeName but gives short Korean labels. Magnitude is read only
     * for ticks (10) and minutes (11), so (11, 5) gives "5분".
     */
    fun chartTypeLabel(unit: Int, magnitude: Int): String = when (unit) {
        10 -> "${magnitude}틱"
        11 -> "${magnitude}분"
        12 -> "일"
        13 -> "주"
        14 -> "월"
        15 -> "년"
        else -> "INVALID_CHART_TYPE"
    }

    /**
     * The count before the trailing 'm' is copied as text, not parsed, so "15m" gives "15분봉".
     * Unknown units give an empty string.
     */
    fun unitLabel(unitName: String): String = when {
        unitName == "days" -> "일봉"
        unitName == "weeks" -> "주봉"
        unitName == "months" -> "월봉"
        unitName == "years" -> "년봉"
        unitName.endsWith("m") -> {
            val count = unitName.substring(0, unitName.length - 1)
            "${count}분봉"
        }
        else -> ""
    }

    /**
     * Returns 10 for "months", 15 for minute units and 20 for everything else, including "days"
     * and "weeks". last() throws on an empty name.
     */
    fun unitCode(unitName: String): Int = when (unitName) {
        "months" -> 10
        else -> when {
            unitName.last() == 'm' -> 15
            else -> 20
        }
    }

    /**
     * Gives the start of the candle that contains milli, formatted with the offset pattern.
     */
    fun formatTime(unit: String, milli: Long): String {
        val zoned = shiftByUnit(ZonedMoment.ofInstant(InstantValue.ofEpochMillis(milli), DateFormats.zone()), unit)
        return isoFormatter.format(zoned)
    }

    /**
     * Gives the end of the candle, which is its start plus one unit. Months and weeks are floored
     * again after shiftByUnit already did so, which changes nothing. For "5m", 10:07:42 becomes
     * 10:07:00 and then 10:12:00, because the minute is not rounded to a multiple of five.
     */
    fun shiftedTime(unit: String, milli: Long): String {
        var adjusted = shiftByUnit(ZonedMoment.ofInstant(InstantValue.ofEpochMillis(milli), DateFormats.zone()), unit)
        adjusted = when {
            unit == "months" -> truncateToDay(adjusted.withDayOfMonth(1)).plusMonths(1L).normalized()
            unit == "weeks" -> {
                // Steps back by the ordinal distance from WeekDay.MONDAY to reach the week's first
                // day.
                val isoDiff = adjusted.dayOfWeek.ordinal - WeekDay.MONDAY.ordinal
                val startOfWeek = adjusted.minusDays(isoDiff.toLong())
                truncateToDay(startOfWeek).plusWeeks(1L).normalized()
            }
            unit == "days" -> truncateToDay(adjusted).plusDays(1L).normalized()
            unit.last() == 'm' -> {
                val minutes = unit.substring(0, unit.length - 1).toInt()
                adjusted.withSecond(0).plusMinutes(minutes.toLong()).normalized()
            }
            else -> adjusted
        }
        return isoFormatter.format(adjusted)
    }

    /**
     * message is split on "&&". The text before the first "&&" becomes the body, and the text
     * between the first and second "&&" becomes the detail. Without a "&&", split[1] throws.
     */
    fun buildMessageWithIcon(context: Context, message: String): Pair<Spanned, String> {
        val split = message.split("&&")
        val mainMessage = split[0]

        val detailMessage = split[1]
        // The drawable is loaded through AppContextProvider's context, but the tint colour comes
        // from the context passed in.
        val icon = AppContextProvider.getContext()?.let { ContextCompat.getDrawable(it, R.drawable.ic16_m_help) }
        icon!!.setTint(ContextCompat.getColor(context, R.color.g50))

        val imageSize = DpConverter.dpToPx(16f)
        icon.setBounds(0, 0, imageSize, imageSize)
        val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BOTTOM)

        // Three spaces and a '.' are added so the span has a final character to cover. Newlines,
        // with or without a carriage return, become <br> before HTML parsing, so they survive as
        // line breaks.
        val convertedSpanned = HtmlCompat.fromHtml("$mainMessage   .".replace("(\\r)?\\n".toRegex(), "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableString = SpannableString(convertedSpanned)
        // Covers only the last character, the added '.', so the icon shows up in place of the dot
        // after the spaces.
        spannableString.setSpan(imageSpan, convertedSpanned.length - 1, convertedSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString to detailMessage
    }

    // Truncates the time according to the candle unit
    private fun shiftByUnit(base: ZonedMoment, unit: String): ZonedMoment {
        var adjusted = base
        when {
            unit == "months" -> {
                adjusted = adjusted.withDayOfMonth(1)
                adjusted = truncateToDay(adjusted)
            }

            unit == "weeks" -> {
                val isoDiff = adjusted.dayOfWeek.ordinal - WeekDay.MONDAY.ordinal
                adjusted = adjusted.minusDays(isoDiff.toLong())
                adjusted = truncateToDay(adjusted)
            }

            unit == "days" -> {
                adjusted = truncateToDay(adjusted)
            }

            unit.last() == 'm' -> {
                adjusted = adjusted.withSecond(0)
            }
        }
        return adjusted
    }

    /**
     * Only hour, minute and second are reset; any smaller field keeps its value.
     */
    private fun truncateToDay(base: ZonedMoment): ZonedMoment = base
        .withHour(0)
        .withMinute(0)
        .withSecond(0)

    /**
     * Minute units show the time, months show only year and month, and all other units, including
     * an empty name, show the full date.
     */
    fun formatDateForUnit(unitName: String, endTime: Long): String {
        val date = Date(endTime)
        return when (unitName.lastOrNull()) {
            'm' -> realtime.DateFormats.format(date, "yy.MM.dd(HH:mm)")
            else -> when (unitName) {
                "months" -> realtime.DateFormats.format(date, "yy.MM")
                else -> realtime.DateFormats.format(date, "yy.MM.dd")
            }
        }
    }

    /**
     * Picks its pattern by unit with the same rules as formatDateForUnit.
     */
    @Throws(ParseException::class)
    fun parseDateForUnit(unitName: String, date: String): String = when (unitName.lastOrNull()) {
        'm' -> realtime.DateFormats.parse(date, "yy.MM.dd(HH:mm)")
        else -> when (unitName) {
            "months" -> realtime.DateFormats.parse(date, "yy.MM")
            else -> realtime.DateFormats.parse(date, "yy.MM.dd")
        }
    }

    /**
     * Returns an empty string for anything that is not a StockItem. A non-fund Korean stock gets
     * "no disclosures/news in the selected period". A non-fund US stock gets "disclosures not
     * supported" for DISCLOSURE and otherwise "no news in the period". Funds and stocks from other
     * countries get "not supported" for both types.
     */
    fun unsupportedMessage(subject: ChartSubject, newsType: NewsFilterType): String {
        var message = ""
        if (subject is StockItem) {
            val item = subject
            if (item.isFund || item.country != ExchangeCountry.KOREA) {
                if (item.isFund || item.country != ExchangeCountry.USA) {
                    return if (newsType == NewsFilterType.DISCLOSURE) {
                        "해당 종목에서는 공시를 지원하지 않습니다."
                    } else {
                        "해당 종목에서는 뉴스를 지원하지 않습니다."
                    }
                } else if (newsType == NewsFilterType.DISCLOSURE) {
                    return "해당 종목에서는 공시를 지원하지 않습니다."
                }
            } else if (newsType == NewsFilterType.DISCLOSURE) {
                return "선택된 기간의 공시가 없습니다."
            }
            message = "선택된 기간의 뉴스가 없습니다."
        }
        return message
    }

    /**
     * The average forecast always comes first and is marked selected. Then there is one curve per
     * similar pattern, in response order, named by its score times 100; a score of 0.87 gives 87
     * before formatting.
     */
    fun buildFutureMarks(context: Context, data: ChartAnalysisResponse.Data): ArrayList<CustomMarkChart.FutureDataInfo> {
        val result = ArrayList<CustomMarkChart.FutureDataInfo>()
        result.add(buildMark(context, "예측 결과", data.futureAveragePriceArray, true))
        val marks = data.similarPatternsFeatures.map { feature ->
            val name = NumberFormatter.format(feature.similarityScore * 100, 0) + "% 일치"
            buildMark(context, name, feature.futurePriceArray, false)
        }.toList()
        result.addAll(ArrayList(marks))
        return result
    }

    /**
     * Selection takes priority over trend colour. Otherwise the first price is compared with the
     * last: rising gives the increase colour, falling gives the decrease colour, and an equal or
     * empty list gives the "now" colour. The prices are copied into a new ArrayList.
     */
    private fun buildMark(context: Context, name: String, prices: List<Double>, selected: Boolean): CustomMarkChart.FutureDataInfo {
        val color = if (selected) {
            ContextCompat.getColor(context, R.color.chart_price_select)
        } else if (prices.isNotEmpty() && prices[0] < prices.last()) {
            ContextCompat.getColor(context, R.color.chart_price_increase)
        } else if (prices.isNotEmpty() && prices[0] > prices.last()) {
            ContextCompat.getColor(context, R.color.chart_price_decrease)
        } else {
            ContextCompat.getColor(context, R.color.chart_price_now)
        }
        return CustomMarkChart.FutureDataInfo(name, ArrayList(prices), color)
    }

    fun isMinuteUnit(unitName: String): Boolean = unitName.lastOrNull() == 'm'

    // The names the chart-analysis screens, the news list and the detail chart call these by.

    /** The candle's label, e.g. "일봉" or "5분봉". */
    fun periodName(candleType: String): String = unitLabel(candleType)

    /** Whether the candle is a minute candle. */
    fun isIntraday(candleType: String): Boolean = isMinuteUnit(candleType)

    /** Minute charts of delayed (15-minute) quotes get no chart analysis. */
    fun isDelayedChartType(chartType: String): Boolean = isMinuteUnit(chartType)

    /** A pattern's server date written in the candle's date format. */
    @Throws(ParseException::class)
    fun formatPointDate(candleType: String, date: String): String = parseDateForUnit(candleType, date)

    /** An epoch-millisecond time written in the candle's date format. */
    fun formatDate(candleType: String, endTime: Long): String = formatDateForUnit(candleType, endTime)

    /** The message shown when the period has no news or disclosures for [subject]. */
    fun emptyMessage(subject: ChartSubject, newsType: NewsFilterType): String = unsupportedMessage(subject, newsType)

    /** The predicted curves drawn after the chart: the average first, then each similar pattern. */
    fun createFutureDataList(context: Context, data: ChartAnalysisResponse.Data): ArrayList<CustomMarkChart.FutureDataInfo> =
        buildFutureMarks(context, data)

    /** The chart type's label for analytics, e.g. "5분" or "일". */
    fun chartLabel(chartType: Int, magnitude: Int): String = chartTypeLabel(chartType, magnitude)

    /** The analysis key of a chart type and interval: its candle type name. */
    fun getChartKey(chartType: Int, chartInterval: Int): String = chartTypeName(chartType, chartInterval)

    /** The label the chart-analysis logs name a chart type and interval by. */
    fun getLogLabel(chartType: Int, chartInterval: Int): String = chartTypeLabel(chartType, chartInterval)

    /** A "&&" message split into its text with the guide icon and the guide shown on tap. */
    fun parseMessage(context: Context, message: String): Pair<Spanned, String> = buildMessageWithIcon(context, message)

    /** The pattern length used when none is recommended: the shortest the analysis accepts (4 for months, else 10). */
    fun getDefaultPatternLength(chartType: String): Int = if (chartType == "months") 4 else 10

    /** Chart analysis is a paid service offered on stocks only. */
    fun isPaidChart(instrument: common.Instrument): Boolean = instrument is common.StockInstrument

    /**
     * message is HTML with \n line breaks, meant for parseMessage. pageDetail is the short name
     * used for the page and is null for DelayedChart.
     */
    enum class ChartAnalysisErrorType(val message: String, val pageDetail: String? = null) {
        TradingSuspended("<b>거래정지 종목</b>에서는 차트예측 서비스가 지원되지 않습니다.", "거래정지종목"),
        DelayedChart("[15분 지연] <b>분 차트</b>에서는\n차트예측 서비스가 지원되지 않습니다."),
        ThreeBreakLineChart("<b>삼선전환도</b>에서는 차트예측 서비스가 지원되지 않습니다.", "삼선전환도"),
        TickChart("<b>틱 차트</b>에서는 차트예측 서비스가 지원되지 않습니다.", "틱 차트"),

        /**
         * This is the only entry with "&&". After parseMessage, the text before it is the body
         * with the icon and the longer explanation after it becomes the detail.
         */
        LackData(
            "<b>분석 데이터 부족</b>으로 유사한 차트를 찾지 못했습니다.\n캔들 타입을 변경하고 다시 시도해 주세요.&&<b>신규 상장</b>으로 과거 데이터가 충분하지 않거나, <b>캔들 타입(1분봉, 년봉 등)</b>에 따라 유사한 과거 패턴을 찾기 어려울 수 있습니다." +
                    "<br><br>검색 조건(캔들 타입, 기간 등) 및 종목 변경 후 다시 시도해 주세요.",
            "데이터부족",
        ),

        LackPeriod("<b>검색 기간 부족</b>으로 유사 차트를 찾지 못했습니다.\n" +
                "<b>차트 구간/캔들 타입을 변경</b> 후 다시 시도해 주세요.",
            "검색기간부족"),
    }
}
