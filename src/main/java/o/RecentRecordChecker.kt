/*
 * Decides eligibility from three checks. The given time must be under a day old in the app time
 * zone, the injected IdFilter must accept the id, and the record store must hold no matching
 * RecordKey.
 */
package o

import java.util.Objects
import javax.inject.Inject as Injectable

class RecentRecordChecker @Injectable constructor(
    private val idFilter: IdFilter,
    private val context: RecordStore,
) {

    suspend fun isEligible(timestamp: Long, id: Long , type:Int): Boolean {
        val eventTime = TimePoint.ofEpochMilli(timestamp)
        val eventZoned = ZonedTimeConverter.convert(eventTime, AppTimeZone.zoneId()) as ZonedTime
        val nowTimestamp = ZoneClock.of(AppTimeZone.zoneId())
        Objects.requireNonNull(nowTimestamp, "clock")
        val nowDate = nowTimestamp.now()
        val nowOffset = nowTimestamp.zone()
        Objects.requireNonNull(nowDate, "instant")
        Objects.requireNonNull(nowOffset, "zone")

        // whole hours elapsed from the given time until now
        val hours =
            TimeSpan.between(
                eventZoned,
                ZonedTimeFactory.create(
                    nowDate.epochSecond,
                    nowDate.nano,
                    nowOffset
                ) as ZonedTime
            ).seconds / 60 / 60

        val records = context.findRecords(listOf(id))

        // Integer division truncates, so 23.9 hours counts as 23 and passes. A time 24 or more
        // hours back fails, as does one an hour or more ahead, which gives negative hours.
        return (0..23).contains(hours) && idFilter.accepts(id) &&
            !records.contains(RecordKey(id, type))
    }

}
