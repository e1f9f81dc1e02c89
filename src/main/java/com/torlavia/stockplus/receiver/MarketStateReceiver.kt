/*
 * Decides whether the lock screen should show, and keeps an hourly alarm that sends a broadcast
 * back to this receiver. scheduleAlarm cancels any matching pending broadcast and, when enabled,
 * registers a repeating one. Each delivery reaches onReceive, which starts LockScreenService only
 * while the lockscreen setting is on. shouldLockScreen reads the market clock, a holiday map keyed
 * by formatted date, and two preference modes. It compares fixed-width "yyyy.MM.dd HH:mm" strings,
 * so text order matches time order.
 */
package com.torlavia.stockplus.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.torlavia.stockplus.service.LockScreenService
import support.ClockSource
import support.DateTime
import support.HolidayRules
import common.Injected
import support.MarketConfig
import support.TextFormatter
import support.Weekday
import support.ZonedTime
import java.util.Locale
import java.util.Objects
import o.InjectedMarketStateReceiver as BaseReceiver
import o.SettingPreferences

class MarketStateReceiver : BaseReceiver() {

    @Injected
    lateinit var defaultPref: SettingPreferences

    /**
     * super.onReceive runs before defaultPref is read; reading the lateinit field while it is
     * still unset throws.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (!defaultPref.isEnableLockscreen()) {
            return
        }
        LockScreenService.start(context)
    }

    companion object {

        const val LOCK_CODE = 8

        /**
         * This flag is checked first in shouldLockScreen, so when both mode flags are true it
         * decides the result and the specific-time settings are never read.
         */
        @JvmStatic
        fun isMarketTimeLockEnabled(prefs: SharedPreferences): Boolean =
                prefs.getBoolean("enable_lockscreen_only_in_market_time", false)

        @JvmStatic
        fun isSpecificTimeLockEnabled(prefs: SharedPreferences): Boolean =
                prefs.getBoolean("enable_lockscreen_only_specific_time", false)

        /**
         * 잠금 조건 확인
         * 1. 휴장일
         * 2. 주말
         * 3. 시장 시간 외
         * 4. 설정 된 시간 외
         */
        fun shouldLockScreen(
                prefs: SharedPreferences,
                holidays: Map<String, BusinessDateHoliday>,
        ): Boolean {
            // The pattern is minute-precision and zero-padded, so equal-length strings compare
            // lexicographically in time order; the >= and <= checks below rely on this.
            val formatter = TextFormatter.ofPattern("yyyy.MM.dd HH:mm", Locale.KOREA)
                    .withZone(MarketConfig.zoneId())
            val clock = ClockSource.system(MarketConfig.zoneId())
            Objects.requireNonNull(clock, "clock")
            val instant = clock.instant()
            val zone = clock.zone()
            Objects.requireNonNull(instant, "instant")
            Objects.requireNonNull(zone, "zone")
            // now is taken once in the market zone and reused for the date key, the weekday and
            // formatTime, so all three agree.
            val now = ZonedTime.create(instant.seconds, instant.nanos, zone)
            val dateFormatter = MarketConfig.dateTimeFormatter()
            Objects.requireNonNull(dateFormatter, "formatter")
            val date = dateFormatter.format(now)
            Objects.requireNonNull(formatter, "formatter")
            val formatTime = formatter.format(now)

            // A date with no entry yields null, and then the calendar weekend test and the default
            // hours apply.
            val holiday = holidays[date]
            HolidayRules.validate(holidays)
            // The weekday comes from the epoch day: day 0 (1970-01-01, a Thursday) gives
            // floorMod(3, 7) + 1 = 4, and floorMod keeps days before 1970 non-negative.
            val dayOfWeek = Weekday.of(Math.floorMod(now.dateTime.date.toEpochDay() + 3L, 7L).toInt() + 1)
            val isWeekend = dayOfWeek in listOf(
                    Weekday.SATURDAY,
                    Weekday.SUNDAY,
            )
            // A holiday entry replaces the calendar weekend check here, but isWeekend is still
            // tested separately in both returns. So a Saturday is never locked even when its entry
            // marks it as trading.
            val isHoliday = if (holiday != null) holiday.isHoliday || holiday.isWeekend else isWeekend

            if (isMarketTimeLockEnabled(prefs)) {
                // The entry's hours take priority, otherwise 09:00 to 15:30 applies. With the
                // defaults the window is 08:00 to 16:30 inclusive, so 16:30 locks and 16:31 does
                // not.
                val openingTime = holiday?.openingTime ?: "09:00"
                val closingTime = holiday?.closingTime ?: "15:30"
                // 개장 1시간 전부터 폐장 1시간 후까지를 잠금 시간으로 본다
                Objects.requireNonNull(formatter, "formatter")
                // The parse joins today's date key with a time, so it works only when
                // MarketConfig's date format matches the date part of formatter's pattern.
                val openParsed = formatter.parse("$date $openingTime", ZonedTime::from)
                val openDateTime = openParsed.dateTime
                val openSchedule = openParsed.resolveInstant(
                        openDateTime.plusWithOverflow(openDateTime.date, -1L, 0L, 0L, 0L))
                Objects.requireNonNull(formatter, "formatter")
                val startTime = formatter.format(openSchedule)
                Objects.requireNonNull(formatter, "formatter")
                val closeParsed = formatter.parse("$date $closingTime", ZonedTime::from)
                val closeDateTime = closeParsed.dateTime
                val closeSchedule = closeParsed.resolveInstant(
                        closeDateTime.plusWithOverflow(closeDateTime.date, 1L, 0L, 0L, 0L))
                Objects.requireNonNull(formatter, "formatter")
                val closeTime = formatter.format(closeSchedule)

                return !isWeekend && !isHoliday && formatTime >= startTime && formatTime <= closeTime
            }
            // This branch is reached only when market-time mode is off. Each bound is today's
            // device-zone time with the hour and minute replaced from preferences (defaults 09:00
            // and 15:30, with no one-hour margin), then formatted in the market zone for
            // comparison.
            if (isSpecificTimeLockEnabled(prefs)) {
                val startClock = ClockSource.systemDefault()
                Objects.requireNonNull(startClock, "clock")
                val startInstant = startClock.instant()
                val startZone = startClock.zone()
                Objects.requireNonNull(startInstant, "instant")
                Objects.requireNonNull(startZone, "zone")
                val startNow = ZonedTime.create(startInstant.seconds, startInstant.nanos, startZone)
                val startHour = prefs.getInt("setting_lock_time_start_hour", 9)
                val startNowDateTime = startNow.dateTime
                val startHourTime = startNowDateTime.time.withHour(startHour)
                val startHourDate = startNowDateTime.date
                // The !== identity checks reuse the original DateTime when withHour returned the
                // same objects; otherwise a new DateTime is built from the changed parts.
                val startAtHour = ZonedTime.ofLocal(
                        if (startNowDateTime.date !== startHourDate || startNowDateTime.time !== startHourTime)
                            DateTime(startHourDate, startHourTime) else startNowDateTime,
                        startNow.zone, startNow.offset)
                val startMinute = prefs.getInt("setting_lock_time_start_minute", 0)
                val startAtHourDateTime = startAtHour.dateTime
                val startMinuteTime = startAtHourDateTime.time.withMinute(startMinute)
                val startMinuteDate = startAtHourDateTime.date
                val startTime = ZonedTime.ofLocal(
                        if (startAtHourDateTime.date !== startMinuteDate || startAtHourDateTime.time !== startMinuteTime)
                            DateTime(startMinuteDate, startMinuteTime) else startAtHourDateTime,
                        startAtHour.zone, startAtHour.offset)
                Objects.requireNonNull(formatter, "formatter")
                val fmtStart = formatter.format(startTime)

                // The end bound repeats the start steps with a fresh clock read. If the end is
                // earlier than the start, the window is empty and nothing locks.
                val endClock = ClockSource.systemDefault()
                Objects.requireNonNull(endClock, "clock")
                val endInstant = endClock.instant()
                val endZone = endClock.zone()
                Objects.requireNonNull(endInstant, "instant")
                Objects.requireNonNull(endZone, "zone")
                val endNow = ZonedTime.create(endInstant.seconds, endInstant.nanos, endZone)
                val endHour = prefs.getInt("setting_lock_time_end_hour", 15)
                val endNowDateTime = endNow.dateTime
                val endHourTime = endNowDateTime.time.withHour(endHour)
                val endHourDate = endNowDateTime.date
                val endAtHour = ZonedTime.ofLocal(
                        if (endNowDateTime.date !== endHourDate || endNowDateTime.time !== endHourTime)
                            DateTime(endHourDate, endHourTime) else endNowDateTime,
                        endNow.zone, endNow.offset)
                val endMinute = prefs.getInt("setting_lock_time_end_minute", 30)
                val endAtHourDateTime = endAtHour.dateTime
                val endMinuteTime = endAtHourDateTime.time.withMinute(endMinute)
                val endMinuteDate = endAtHourDateTime.date
                val endTime = ZonedTime.ofLocal(
                        if (endAtHourDateTime.date !== endMinuteDate || endAtHourDateTime.time !== endMinuteTime)
                            DateTime(endMinuteDate, endMinuteTime) else endAtHourDateTime,
                        endAtHour.zone, endAtHour.offset)
                Objects.requireNonNull(formatter, "formatter")
                val fmtEnd = formatter.format(endTime)

                return !isWeekend && !isHoliday && formatTime >= fmtStart && formatTime <= fmtEnd
            }

            // With neither mode on, the result is true whatever the weekend or holiday state.
            return true
        }

        /**
         * FLAG_NO_CREATE makes getBroadcast return null rather than create a new intent, so the
         * cancel only touches an existing alarm. With enabled false, the method only cancels.
         */
        @JvmStatic
        fun scheduleAlarm(context: Context, enabled: Boolean) {
            val myAlarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, MarketStateReceiver::class.java)
            val piFlag = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
            val broadcast = PendingIntent.getBroadcast(context, 0, intent, piFlag)

            broadcast?.let { myAlarm.cancel(it) }

            if (enabled) {
                val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // 3600000 ms is one hour. The first trigger is now plus one hour, computed in the
                // market zone and converted to epoch millis.
                val interval: Long = 3600000
                val clock = ClockSource.system(MarketConfig.zoneId())
                Objects.requireNonNull(clock, "clock")
                val instant = clock.instant()
                val zone = clock.zone()
                Objects.requireNonNull(instant, "instant")
                Objects.requireNonNull(zone, "zone")
                val now = ZonedTime.create(instant.seconds, instant.nanos, zone)
                val nowDateTime = now.dateTime
                val currentTimeMillis = now.resolveInstant(
                        nowDateTime.plusWithOverflow(nowDateTime.date, 1L, 0L, 0L, 0L)).toEpochMillis()
                val newIntent = Intent(context, MarketStateReceiver::class.java)
                val piFlag = PendingIntent.FLAG_MUTABLE
                // Request code 0, the same target component and the same mutability flag make
                // this match the intent looked up above, so the next call can find and cancel it.
                val pending = PendingIntent.getBroadcast(context, 0, newIntent, piFlag)
                // Type 1 is AlarmManager.RTC, which uses wall-clock time and does not wake the
                // device, so a delivery due while the device is asleep waits until it wakes.
                alarm.setRepeating(1, currentTimeMillis, interval, pending)
            }
        }
    }
}
