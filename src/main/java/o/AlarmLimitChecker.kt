package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import javax.inject.Inject

// Decides the outcome of adding an alarm from the current alarm counts.
class AlarmLimitChecker @Inject constructor(
    private val source: AlarmLimitSource,
    private val marketStatus: MarketStatusSource,
) {
    sealed interface LimitResult {
        data object Allowed : LimitResult

        data class NeedPointBottomSheet(val alarmPrice: Int, val usablePoint: Int) : LimitResult

        data class MaxAlarmCountBottomSheet(val maxAlarmCount: Int) : LimitResult

        // Returned when the USA check of the market status fails.
        data object NotAvailable : LimitResult

        data object Unknown : LimitResult
    }

    /** What adding an alarm from the chart leads to (ChartLayout opens one screen per result). */
    sealed interface Result {
        data class MaxAlarmCount(val maxCount: Int) : Result

        data object NeedRealtimeUsa : Result

        data class LimitExceeded(val currentCount: Int, val maxCount: Int) : Result

        data object NewRegistration : Result

        // The code already has an alarm, so another one is added next to it.
        data object AdditionalRegistration : Result

        // What adding an alarm from the detail screen leads to (DetailActivity opens one screen
        // per result): the count limit, a US stock's realtime check, the guide once the total
        // reaches the limit (its count and the limit), a new alarm, or one more for the code.
        data class LimitReached(val count: Int) : DetailResult

        data object Allowed : DetailResult

        data class Guide(val first: Int, val second: Int) : DetailResult

        data object Register : DetailResult

        data object Add : DetailResult
    }

    /** The results of [checkAlarmLimit] for the detail screen. */
    sealed interface DetailResult

    /**
     * Same limits as [checkLimit]; a code that already has an alarm (looked up under
     * [underlyingCode] as its market when there is one) gives [Result.AdditionalRegistration].
     */
    suspend fun checkAlarmLimit(isRealtimeRequired: Boolean, code: String, underlyingCode: String?): Result {
        val alarmCount = source.countAlarms()
        val pendingCount = source.countPending()
        val maxCount = if (alarmCount + pendingCount > 1500) 6000 else 1500

        if (pendingCount >= maxCount) return Result.MaxAlarmCount(maxCount)
        if (isRealtimeRequired) return Result.NeedRealtimeUsa
        if (alarmCount + pendingCount >= maxCount) return Result.LimitExceeded(alarmCount + pendingCount, maxCount)
        return if (source.isDuplicate(underlyingCode.orEmpty(), code)) {
            Result.AdditionalRegistration
        } else {
            Result.NewRegistration
        }
    }

    /**
     * The detail screen's check, in the order of the chart's: the count limit, a US stock (its
     * realtime quotes are checked where the alarm opens), the total against the limit, then a
     * code that already has an alarm ([stockName] is the market it is looked up under; from a
     * schedule the code alone).
     */
    suspend fun checkAlarmLimit(isUsa: Boolean, stockCode: String, stockName: String?, fromSchedule: Boolean): DetailResult =
        when (val result = checkAlarmLimit(isUsa, stockCode, if (fromSchedule) null else stockName)) {
            is Result.MaxAlarmCount -> Result.LimitReached(result.maxCount)
            Result.NeedRealtimeUsa -> Result.Allowed
            is Result.LimitExceeded -> Result.Guide(result.currentCount, result.maxCount)
            Result.NewRegistration -> Result.Register
            Result.AdditionalRegistration -> Result.Add
        }

    /**
     * Checks run in a fixed order: a duplicate popup alarm is allowed before any limit, market or
     * point check is made.
     */
    suspend fun checkLimit(isUs: Boolean, market: String, code: String, isPopup: Boolean = false): LimitResult {
        val alarmCount = source.countAlarms()
        val pendingCount = source.countPending()
        // The limit rises from 1500 to 6000 once the total count passes 1500.
        val maxCount = if (alarmCount + pendingCount > 1500) 6000 else 1500

        if (isPopup && source.isDuplicate(market, code)) return LimitResult.Allowed
        // Only pending alarms count against the limit, e.g. 1200 alarms plus 400 pending gives
        // 1600 > 1500, so the limit is 6000 and 400 passes.
        if (pendingCount >= maxCount) return LimitResult.MaxAlarmCountBottomSheet(maxCount)
        if (isUs && !marketStatus.isOpen(ExchangeCountry.USA)) return LimitResult.NotAvailable
        // Pending equals the total only when alarmCount is zero; e.g. 0 alarms and 5 pending asks
        // for points, while 3 alarms gives Unknown.
        return if (pendingCount == (alarmCount + pendingCount)) {
            LimitResult.NeedPointBottomSheet(
                alarmPrice = source.alarmPrice(),
                usablePoint = source.usablePoint(),
            )
        } else {
            LimitResult.Unknown
        }
    }
}
