/*
 * Runs as a WorkManager coroutine worker in the foreground and builds a new map of holiday records
 * for today and tomorrow in Korea time. Each day's entry comes from the map loaded from
 * HolidayCache when that map has the key, and is otherwise fetched from QuotationApiService. The
 * new map is saved after today's entry and again after tomorrow's, and only those two days go into
 * it. Any failed fetch ends the work with failure.
 */
package com.torlavia.stockplus.work

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import common.HolidayCache
import common.KoreaClock
import common.NotificationChannels
import common.QuotationApiService
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The extra constructor parameters mean WorkManager's default reflective factory cannot build this
 * worker, so instances must come from a custom WorkerFactory.
 */
class HolidayWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val quotationApiService: QuotationApiService,
    private val globalPref: HolidayCache,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            // If promotion to the foreground throws IllegalStateException, the exception is
            // reported to Crashlytics and the work fails before the cache is read.
            setForeground(getForegroundInfo())
        } catch (e: IllegalStateException) {
            Firebase.crashlytics.recordException(e)
            return Result.failure()
        }

        val cachedHolidayMap = globalPref.load()
        val targetHolidayMap = hashMapOf<String, BusinessDateHoliday>()

        val addTodayHolidayResult = addTodayHoliday(cachedHolidayMap, targetHolidayMap)
        if (!addTodayHolidayResult) return Result.failure()

        // Saving here persists today's entry even if the tomorrow step below fails and returns
        // failure.
        globalPref.save(targetHolidayMap)

        val addTomorrowHolidayResult = addTomorrowHoliday(cachedHolidayMap, targetHolidayMap)
        if (!addTomorrowHolidayResult) return Result.failure()

        globalPref.save(targetHolidayMap)

        return Result.success()
    }

    private suspend fun addTodayHoliday(
        cachedHolidays: Map<String, BusinessDateHoliday>,
        targetHolidays: HashMap<String, BusinessDateHoliday>,
    ): Boolean {
        val todayZonedDateTime = KoreaClock.now()
        // The "yyyy.MM.dd" string is both the cache lookup key and the key stored in the new map.
        val todayLocalDate = DateTimeFormatter.ofPattern("yyyy.MM.dd").format(todayZonedDateTime)

        // On a cache hit the cached record is copied and no network call is made.
        cachedHolidays[todayLocalDate]?.let {
            targetHolidays[todayLocalDate] = it
            return true
        }

        val todayHoliday = try {
            // No date is passed, so whatever the service returns for this call is stored under
            // today's key; any exception makes the step return false.
            quotationApiService.fetchHoliday("KOREA")
        } catch (e: Exception) {
            return false
        }

        targetHolidays[todayLocalDate] = todayHoliday

        return true
    }

    private suspend fun addTomorrowHoliday(
        cachedHolidays: Map<String, BusinessDateHoliday>,
        targetHolidays: HashMap<String, BusinessDateHoliday>,
    ): Boolean {
        val createdAt = KoreaClock.now()
        val createdAtLocalDateTime = createdAt.toLocalDateTime()
        val createdAtLocalDate = createdAtLocalDateTime.toLocalDate()
        val tomorrowLocalDate = createdAtLocalDate.plusDays(1)
        val createdAtLocalTime = createdAtLocalDateTime.toLocalTime()
        // Builds the next calendar day at the same local time of day.
        val tomorrowLocalDateTime =
            if (createdAtLocalDate != tomorrowLocalDate || createdAtLocalTime != createdAtLocalDateTime.toLocalTime()) {
                LocalDateTime.of(tomorrowLocalDate, createdAtLocalTime)
            } else {
                createdAtLocalDateTime
            }
        // Same local time on the next day, keeping the zone and preferring the current offset
        val tomorrowZonedDateTime = ZonedDateTime.ofLocal(tomorrowLocalDateTime, createdAt.zone, createdAt.offset)
        // The cache lookup only hits if this formatter's output matches the form of the stored
        // keys.
        val tomorrowKey = KoreaClock.dateFormatter().format(tomorrowZonedDateTime)
        cachedHolidays[tomorrowKey]?.let {
            targetHolidays[tomorrowKey] = it
            return true
        }

        val tomorrowHoliday = try {
            // Every dot is removed from the key, so a key shaped like yyyy.MM.dd is sent as
            // yyyyMMdd.
            val baseDateParam = tomorrowKey.replace(".", "")
            quotationApiService.fetchHoliday("KOREA", baseDateParam)
        } catch (e: Exception) {
            return false
        }

        targetHolidays[tomorrowKey] = tomorrowHoliday

        return true
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The channel is ensured first because the notification below is built for
        // "holiday_worker_channel".
        NotificationChannels.ensureChannel(context)

        val notification = NotificationCompat.Builder(
            context,
            "holiday_worker_channel",
        ).setContentText(context.getString(R.string.holiday_worker_notification_message))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .setAutoCancel(false)
            .setSmallIcon(R.drawable.icon_push_small)
            .build()

        // From Android Q onward the foreground info also declares the data-sync service type. Both
        // branches use notification id -1.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                -1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(-1, notification)
        }
    }
}
