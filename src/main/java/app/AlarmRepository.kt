/*
 * Declares the alarm data contract. Non-suspending members read or change alarm state
 * synchronously. Suspend functions return response models for adding alarm orders and for
 * creating, fetching, modifying and deleting alarms and alarm groups, so callers must run them in
 * a coroutine.
 */
package app

import com.torlavia.stockplus.core.model.alarm.AlarmGroups
import com.torlavia.stockplus.core.model.alarm.AlarmGroupsDetail
import com.torlavia.stockplus.core.model.alarm.AlarmModifyResponse
import com.torlavia.stockplus.core.model.alarm.DeleteAlarmResponse
import com.torlavia.stockplus.core.model.alarm.DeleteAllAlarmGroups
import com.torlavia.stockplus.core.model.alarm.OrdersAddAlarm
import com.torlavia.stockplus.core.model.alarm.PostAlarmResponse
import com.torlavia.stockplus.core.model.quotation.AlarmStockEvent
import kotlinx.coroutines.flow.SharedFlow

interface AlarmRepository {
    /**
     * Carries only Unit, so collectors learn that alarms changed and must read the other members
     * to get the new state.
     */
    val alarmEvents: SharedFlow<Unit>
    val alarmVersion: Int
    val pendingCount: Int
    val alarmCount: Int

    fun isAlarmEnabled(quotationCode: String, id: String): Boolean

    fun removeAlarm(quotationCode: String, id: String)

    fun refreshAlarms()

    fun clearAlarms()

    fun setAlarmLevels(overLimit: Int?, nearLimit: Int?, maxLimit: Int?)

    fun resetAlarms()

    fun hasAlarms(quotationCodes: Set<String>): Boolean

    fun hasAlarm(symbol: String, group: String): Boolean

    suspend fun addAlarmOrder(): OrdersAddAlarm

    suspend fun createAlarm(symbol: String, lowerPrice: Double, upperPrice: Double, note: String): PostAlarmResponse

    suspend fun fetchGroups(orderId: String): AlarmGroups

    /**
     * Both page and pageSize are nullable, and page is passed as a String rather than a number.
     */
    suspend fun fetchGroupDetail(orderId: String, page: String?, pageSize: Int?): AlarmGroupsDetail

    suspend fun findAlarmEvents(symbol: String): List<AlarmStockEvent>

    suspend fun modifyAlarm(orderId: String, symbol: String, upper: Double, lower: Double, contents: String): AlarmModifyResponse

    suspend fun deleteAlarm(orderId: String): DeleteAlarmResponse

    suspend fun deleteAllAlarmGroups(): DeleteAllAlarmGroups

    fun selectedIndex(): Int

}
