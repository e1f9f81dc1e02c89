/*
 * Contract for SMS data access: seven members suspend, so callers need a coroutine, while
 * setCount, setUnreadCount and status are plain calls.
 */
package o

import com.torlavia.stockplus.core.model.sms.ConclusionSmsReceivedList
import com.torlavia.stockplus.core.model.sms.SmsApiEntity

interface SmsApi {

    suspend fun fetchState(): SmsState
    fun setCount(i: Int)
    suspend fun fetchCount(): Int
    suspend fun fetchSms(type: Int): List<SmsApiEntity>
    suspend fun fetchSmsByNumbers(numbers: List<String>, day: Long): List<SmsApiEntity>
    suspend fun fetchUnreadCount(): Int
    fun setUnreadCount(i: Int)
    fun status(): Int
    suspend fun sendConclusion(list: List<SmsApiEntity>, num: Int): ConclusionSmsReceivedList
    suspend fun fetchNumbers(): List<String>
}
