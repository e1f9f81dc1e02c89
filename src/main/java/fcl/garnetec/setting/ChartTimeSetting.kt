/*
 * Keeps the chart's day-change time zones and offsets, plus five date formatters (second, minute,
 * day, month and year) whose zones follow those settings. Setting the day zone retimes the day,
 * month and year formatters, and also the second and minute ones when no minute zone is set.
 * Setting the minute zone retimes only the second and minute ones. Replacing a formatter gives it
 * the matching zone, and the two type lookups pick a zone and a formatter by chart type code.
 */
package fcl.garnetec.setting

import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 차트 설정의 시간 관련 정보
 */
class ChartTimeSetting {
    /**
     * 날짜가 변경되는 기준시간대.
     */
    private var dayTimeZone : TimeZone? = null
        set(value) {
            field = value
            // A null zone stays null in the field, so the getter reports null, while the
            // formatters fall back to the JVM default zone.
            val tz = field ?: TimeZone.getDefault()
            dayFormatter.timeZone = tz
            monthFormatter.timeZone = tz
            yearFormatter.timeZone = tz

            // A minute zone that is set takes precedence for the second and minute formatters, so
            // they are retimed here only when none is set.
            if(minuteTimeZone == null) {
                secFormatter.timeZone = tz
                minFormatter.timeZone = tz
            }
        }

    /**
     * 1초, 1분봉에 대해 날짜가 변경되는 기준시간대 설정. 적용대상인 경우는 dateChangeTimeZone의 값 대신 적용
     */
    private var minuteTimeZone : TimeZone? = null
        set(value) {
            field = value
            // Clearing the minute zone with null sends the second and minute formatters to the JVM
            // default zone, not back to the day zone.
            val tz = field ?: TimeZone.getDefault()
            secFormatter.timeZone = tz
            minFormatter.timeZone = tz
        }

    /**
     *  주어진 차트타입에 대해, 차트에서 사용되는 시간대
     */
    fun dateChangeTimeZone(type : Int) : TimeZone {
        val res =  when(type) {
            // Types 10, 11 and 16 prefer the minute zone. For example, type 16 with no minute zone
            // and a day zone of UTC yields UTC.
            10, 11, 16 -> minuteTimeZone ?: dayTimeZone
            else -> dayTimeZone
        }
        return res ?: TimeZone.getDefault()
    }

    /**
     * 날짜 변경 기준 오프셋
     */
    private var dayTimeOffset : Long = 0

    /**
     * 1초, 1분 차트의 날짜 변경 기준 오프셋
     */
    private var minuteTimeOffset : Long = 0

    // dateChangeTimeZone 기준의 보여지는 시간대 변경을 설정
    var dateChangeTimeZone : TimeZone?
        get() { return dayTimeZone }
        set(value) {
            dayTimeZone = value
        }

    var dateChangeTimeZoneForMinute : TimeZone?
        get() { return minuteTimeZone }
        set(value) {
            minuteTimeZone = value
        }

    var dateChangeTimeOffset : Long
        get() { return dayTimeOffset }
        set(value) {
            dayTimeOffset = value
        }

    var dateChangeTimeOffsetForMinute : Long
        get() { return minuteTimeOffset }
        set(value) {
            minuteTimeOffset = value
        }

    constructor() {}

    constructor(setting : ChartTimeSetting) {
        this.dateChangeTimeZone = setting.dayTimeZone
        this.dateChangeTimeZoneForMinute = setting.minuteTimeZone

        this.dayTimeOffset = setting.dayTimeOffset
        this.minuteTimeOffset = setting.minuteTimeOffset

        // The source's formatter objects are shared, not copied, so a later zone change on either
        // instance retimes formatters that the other also uses.
        dateFormatterSec = setting.secFormatter
        dateFormatterMin = setting.minFormatter

        dateFormatterDay = setting.dayFormatter
        dateFormatterMonth = setting.monthFormatter
        dateFormatterYear = setting.yearFormatter
    }

    private var secFormatter: DateFormat = java.text.SimpleDateFormat("HH:mm:ss", Locale.KOREA)
    private var minFormatter: DateFormat = java.text.SimpleDateFormat("MM-dd HH:mm", Locale.KOREA)
    private var dayFormatter: DateFormat = java.text.SimpleDateFormat("yy-MM-dd", Locale.KOREA)
    private var monthFormatter: DateFormat = java.text.SimpleDateFormat("yy-MM", Locale.KOREA)
    private var yearFormatter: DateFormat = java.text.SimpleDateFormat("yyyy", Locale.KOREA)

    var dateFormatterSec: DateFormat
        get() {
            return secFormatter
        }
        set(value) {
            // Uses the same zone choice as dateChangeTimeZone for types 10, 11 and 16: the minute
            // zone, else the day zone, else the default.
            value.timeZone = minuteTimeZone ?: dayTimeZone ?: TimeZone.getDefault() // 모든 설정하는 곳에 일괄 timezone 설정
            secFormatter = value
        }

    var dateFormatterMin: DateFormat
        get() {
            return minFormatter
        }
        set(value) {
            value.timeZone = minuteTimeZone ?: dayTimeZone ?: TimeZone.getDefault() // 모든 설정하는 곳에 일괄 timezone 설정
            minFormatter = value
        }

    var dateFormatterDay: DateFormat
        get() {
            return dayFormatter
        }
        set(value) {
            value.timeZone = dayTimeZone ?: TimeZone.getDefault() // 모든 설정하는 곳에 일괄 timezone 설정
            dayFormatter = value
        }

    var dateFormatterMonth: DateFormat
        get() {
            return monthFormatter
        }
        set(value) {
            value.timeZone = dayTimeZone ?: TimeZone.getDefault() // 모든 설정하는 곳에 일괄 timezone 설정
            monthFormatter = value
        }

    var dateFormatterYear: DateFormat
        get() {
            return yearFormatter
        }
        set(value) {
            value.timeZone = dayTimeZone ?: TimeZone.getDefault() // 모든 설정하는 곳에 일괄 timezone 설정
            yearFormatter = value
        }

    /**
     * Types 10 and 11 share the minute formatter and 16 uses the second one. Any unlisted code,
     * such as 12, falls through to the day formatter.
     */
    fun dateFormatter(type : Int) : DateFormat {
        return when(type) {
            10, 11 -> minFormatter
            14 -> monthFormatter
            15 -> yearFormatter
            16 -> secFormatter

            else -> dayFormatter
        }
    }
}
