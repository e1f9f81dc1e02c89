package o

import com.torlavia.stockplus.core.model.alarm.OrdersAddAlarm

/** Adding one more alarm for points, as the point sheet's view model asks for it. */
interface AlarmPointRepository {

    /** Buys one more alarm with points: the new counts, or null when the order failed. */
    suspend fun requestAddAlarm(): OrdersAddAlarm?

    /** Keeps the counts that an order answered. */
    fun updateAlarmCounts(availableAlarmsCount: Int, registeredAlarmsCount: Int, usablePoint: Int)

    /** The points that one alarm costs. */
    fun getSubmittedPoint(): Int
}
