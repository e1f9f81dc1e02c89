/*
 * Schedules and cancels background holiday-data refreshes through WorkManager, and every request
 * runs HolidayWorker with a connected-network constraint. scheduleHolidayWork installs a 12-hour
 * periodic job under the unique name "holiday". Its first run lands a few random minutes after the
 * next 06:00 or 18:00, and it replaces any earlier schedule. scheduleHolidayNow enqueues a one-off
 * run under "holiday_now" unless the given map already holds both today and tomorrow.
 * cancelHolidayWork removes both unique jobs.
 */
package o

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.torlavia.stockplus.work.HolidayWorker
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.random.Random

object HolidayWorkScheduler {

    @JvmStatic
    fun scheduleHolidayWork() {
        // nowMillis comes from a separate now() call from the one used for the hour, so the delay
        // computed later is measured from this slightly earlier instant.
        val nowMillis = DateTimeProvider.now().toEpochMilli()
        val now = DateTimeProvider.now()
        val hour = now.dateTime.time.hour
        // Next run is 06:00 or 18:00, whichever comes first
        val nextRun: ZonedTimestamp
        // Picks the slot: before 06 gives 06 today, before 18 gives 18 today, otherwise 06
        // tomorrow. Only the hour is replaced here, e.g. 14:37:12 becomes 18:37:12, and the minute
        // and second are replaced further down.
        if (hour < 6) {
            val dateTime = now.dateTime
            val time = dateTime.time.withHour(6)
            val date = dateTime.date
            // A new LocalTimestamp is built only when the date or time differs by reference from
            // the current one, otherwise the existing value is reused; the same pattern repeats in
            // every step below.
            nextRun = ZonedTimestamp.of(
                if (dateTime.date !== date || dateTime.time !== time) LocalTimestamp(date, time) else dateTime,
                now.offset,
                now.zone
            )
        } else if (hour < 18) {
            val dateTime = now.dateTime
            val time = dateTime.time.withHour(18)
            val date = dateTime.date
            nextRun = ZonedTimestamp.of(
                if (dateTime.date !== date || dateTime.time !== time) LocalTimestamp(date, time) else dateTime,
                now.offset,
                now.zone
            )
        } else {
            val dateTime = now.dateTime
            val time = dateTime.time.withHour(6)
            val date = dateTime.date
            val morning = ZonedTimestamp.of(
                if (dateTime.date !== date || dateTime.time !== time) LocalTimestamp(date, time) else dateTime,
                now.offset,
                now.zone
            )
            // From 18:00 onward the 06:00 value built above is still dated today, so its date is
            // advanced one day while its time is kept.
            val morningDateTime = morning.dateTime
            val nextDate = morningDateTime.date.plusDays(1L)
            val morningTime = morningDateTime.time
            nextRun = ZonedTimestamp.of(
                if (morningDateTime.date !== nextDate || morningDateTime.time !== morningTime) LocalTimestamp(nextDate, morningTime) else morningDateTime,
                morning.offset,
                morning.zone
            )
        }

        // Spreads start times: the minute is drawn from 0–4 and the second from 0–59, so the first
        // run falls between hh:00:00 and hh:04:59. Example: 18:37:12 with minute 3 and second 45
        // becomes 18:03:45, a delay of 3h26m33s from 14:37:12.
        val minute = Random.nextInt(5)
        val runDateTime = nextRun.dateTime
        val minuteTime = runDateTime.time.withMinute(minute)
        val runDate = runDateTime.date
        val withMinute = ZonedTimestamp.of(
            if (runDateTime.date !== runDate || runDateTime.time !== minuteTime) LocalTimestamp(runDate, minuteTime) else runDateTime,
            nextRun.offset,
            nextRun.zone
        )
        val second = Random.nextInt(60)
        val minuteDateTime = withMinute.dateTime
        val secondTime = minuteDateTime.time.withSecond(second)
        val minuteDate = minuteDateTime.date
        val randomNextStartMillis = ZonedTimestamp.of(
            if (minuteDateTime.date !== minuteDate || minuteDateTime.time !== secondTime) LocalTimestamp(minuteDate, secondTime) else minuteDateTime,
            withMinute.offset,
            withMinute.zone
        ).toEpochMilli()

        // After the first run the worker repeats every 12 hours, so later runs keep roughly to the
        // 06/18 rhythm; the initial delay is the millisecond gap from nowMillis.
        val work = PeriodicWorkRequest.Builder(HolidayWorker::class.java, 12L, TimeUnit.HOURS).apply {
            setInitialDelay(randomNextStartMillis - nowMillis, TimeUnit.MILLISECONDS)
            setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
        }.build()

        // REPLACE discards any existing "holiday" schedule, so each call resets the timing to the
        // newly computed start.
        WorkManager.getInstance(KSApp.instance() as Context)
            .enqueueUniquePeriodicWork("holiday", ExistingPeriodicWorkPolicy.REPLACE, work)
    }

    @JvmStatic
    fun scheduleHolidayNow(existHolidays: Map<String, BusinessDateHoliday>) {
        val now = DateTimeProvider.now()
        // Today is formatted with an explicit yyyy.MM.dd pattern, while tomorrow uses
        // DateTimeProvider.dateFormatter(). Both strings are looked up as keys in existHolidays,
        // so the map keys must match these formats.
        val formatter = DateFormatter.ofPattern("yyyy.MM.dd")
        Objects.requireNonNull(formatter, "formatter")
        val today = formatter.format(now)

        // Tomorrow is the current timestamp with its date advanced one day and the same time of
        // day.
        val current = DateTimeProvider.now()
        val dateTime = current.dateTime
        val nextDate = dateTime.date.plusDays(1L)
        val time = dateTime.time
        val tomorrowValue = ZonedTimestamp.of(
            if (dateTime.date !== nextDate || dateTime.time !== time) LocalTimestamp(nextDate, time) else dateTime,
            current.offset,
            current.zone
        )
        val dateFormatter = DateTimeProvider.dateFormatter()
        Objects.requireNonNull(dateFormatter, "formatter")
        val tomorrow = dateFormatter.format(tomorrowValue)
        // The fetch is skipped only when both days are already present; if either key is missing,
        // the worker is enqueued.
        if (existHolidays.containsKey(today) && existHolidays.containsKey(tomorrow)) {
            return
        }
        // KEEP leaves an already enqueued or running "holiday_now" request in place, so repeated
        // calls do not stack duplicate one-off runs.
        WorkManager.getInstance(KSApp.instance() as Context).enqueueUniqueWork(
            "holiday_now",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(HolidayWorker::class.java).apply {
                // Requested as expedited work; when the expedited quota is exhausted, WorkManager
                // runs it as ordinary work instead of dropping it.
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
            }.build()
        )
    }

    @JvmStatic
    fun cancelHolidayWork() {
        // Cancels both the one-off and the periodic job by their unique names; cancelling a name
        // that has no work has no effect.
        WorkManager.getInstance(KSApp.instance() as Context).apply {
            cancelUniqueWork("holiday_now")
            cancelUniqueWork("holiday")
        }
    }
}
