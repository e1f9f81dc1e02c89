/*
 * Declares a contract only, with no bodies, so what each member returns and any shared state or
 * call order is left to implementing classes.
 */
package o

import com.torlavia.stockplus.model.response.SecurityFirmsServiceId

interface SessionClient {
    val extra: String
    val label: String
    val value: String
    fun checkNotifyEvent(str: String?): Boolean
    fun getAddress(): String?
    fun getAddress(value: String?): String?
    fun getExtra(value: String?): String?
    fun getMetric(): List<String>
    fun getMetric(value: String?): String?
    fun getMetric(value: MetricRequest?, remember: Boolean): String?
    fun getService(value: String?): String?
    fun getServiceMap(): Map<String, SecurityFirmsServiceId.ServiceId>?
    fun getValue(value: String?): String?
    fun setIconSize()
    /**
     * Unlike most parameters here, this one is a non-null String, so callers must check for null
     * before passing a value.
     */
    fun setIconSize(value: String)
    fun unshareCollision(): Boolean
    fun unshareCollision(value: String)
    fun updateCustomInfoIndex(value: String)
}
