package o

import android.util.Log

import com.torlavia.stockplus.core.model.user.UserData

/**
 * The analytics trackers (Amplitude, Firebase): they start with the app, follow the signed-in user
 * and take the screens' events. An event a tracker does not send itself goes to the debug log.
 */
interface AnalyticsTracker {

    fun initialize() {}

    fun identify(data: UserData) {}

    fun updateUser(userData: UserData) {}

    fun resetUser() {}

    fun reset() {}

    /** A screen's event with what was on it. */
    fun logEvent(eventName: String, pageName: String, params: EventParams? = null) {
        log(eventName, pageName, params?.subViewName, params?.value)
    }

    /** A click on a setting, with the stock it concerns. */
    fun logEvent(action: String, screen: String, event: Event) {
        log(action, screen, event.value, event.stockName, event.stockCode, event.marketName)
    }

    /** An action at a location, with the chart item and stock code it concerns. */
    fun logEvent(actionName: String, location: String, chartItem: Any? = null, stockCode: String? = null) {
        log(actionName, location, chartItem?.toString(), stockCode)
    }

    /** A click on a sheet or menu: the click, the page, where, what, and the stock's name and code. */
    fun track(click: String, pageName: String, location: String, target: String, name: String?, code: String?) {
        log(click, pageName, location, target, name, code)
    }

    /** The details of a setting click. */
    data class Event(
        val value: String? = null,
        val stockName: String? = null,
        val stockCode: String? = null,
        val marketName: String? = null,
    )

    /** The part of the screen an event comes from, and the value chosen there. */
    data class EventParams(
        val subViewName: String? = null,
        val value: String? = null,
    )

    companion object : AnalyticsTracker {

        private const val TAG = "AnalyticsTracker"

        @JvmStatic
        fun instance(): AnalyticsTracker = this

        @JvmStatic
        fun logEvent(name: String, desc: String) {
            log(name, desc)
        }

        @JvmStatic
        fun logEvent(category: String, action: String, label: String?, value: String?) {
            log(category, action, label, value)
        }

        internal fun log(vararg parts: String?) {
            Log.d(TAG, parts.filterNotNull().filter { it.isNotEmpty() }.joinToString(" | "))
        }
    }
}
