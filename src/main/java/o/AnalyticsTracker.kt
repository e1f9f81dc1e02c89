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
        log(eventName, pageName, params?.subViewName, params?.value, params?.label)
    }

    /** A click on a sheet, with its label, the value chosen and the labels added to it. */
    fun track(eventName: String, pageName: String, params: EventParams) {
        log(
            eventName, pageName, params.subViewName, params.value, params.label,
            params.eventLabel, params.eventLabelValue, params.eventLabelAppend, params.eventLabelAppend2,
        )
    }

    /** An event pushed with a notification, on its page, with the parameters it carried. */
    fun logEvent(eventName: String, pageName: String, params: app.EventTracker.EventParams) {
        logScreenEvent(eventName, pageName, "", params.map)
    }

    /** A click on a setting, with the stock it concerns. */
    fun logEvent(action: String, screen: String, event: Event) {
        log(action, screen, event.label, event.value, event.stockName, event.stockCode, event.marketName, event.alarmType)
    }

    /** A click on a setting (the same event under the settings screens' name). */
    fun track(event: String, screenName: String, properties: Event) {
        logEvent(event, screenName, properties)
    }

    fun trackEvent(event: String, screenName: String, properties: Event) {
        logEvent(event, screenName, properties)
    }

    /** A click on the stock alarm settings, with the tab, the stock and the switch change. */
    fun track(event: String, screenName: String, properties: EventProperties) {
        log(
            event, screenName, properties.actionCategory, properties.selectedStockLabel,
            properties.stockCode, properties.clickActionForOnOff,
        )
    }

    /** A screen's event: the screen, the event's category and its action. */
    fun trackEvent(screen: String, category: String, action: String) {
        log(screen, category, action)
    }

    /** A content screen's event: its type, screen, category and content id. */
    fun logEvent(type: String, screen: String, category: String? = null, contentId: String?) {
        log(type, screen, category, contentId)
    }

    /** A list's event: the list and the value chosen there. */
    fun logEvent(eventName: String, pageName: String, params: EventParameters) {
        log(eventName, pageName, params.subViewName, params.value)
    }

    /** An event with its category, action and label. */
    fun logEvent(name: String, screenName: String, extras: Extras) {
        log(name, screenName, extras.category, extras.action, extras.label)
    }

    /** A screen's event with its title and parameters. */
    fun logScreenEvent(name: String, screenName: String, title: String, parameters: Map<String, String>) {
        log(name, screenName, title, parameters.entries.joinToString(",") { "${it.key}=${it.value}" })
    }

    /** An action at a location, with the chart item and stock code it concerns. */
    fun logEvent(actionName: String, location: String, chartItem: Any? = null, stockCode: String? = null) {
        log(actionName, location, chartItem?.toString(), stockCode)
    }

    /** A click on a sheet or menu: the click, the page, where, what, and the stock's name and code. */
    fun track(click: String, pageName: String, location: String, target: String?, name: String?, code: String?) {
        log(click, pageName, location, target, name, code)
    }

    /** A click on a shortcut: the click, the page, where, what, and the stock's name. */
    fun track(click: String, pageName: String, location: String, target: String?, name: String?) {
        log(click, pageName, location, target, name)
    }

    /** The same click with the group (holding or favourite) the stock is in. */
    fun track(click: String, pageName: String, location: String, target: String?, name: String?, code: String?, group: String?) {
        log(click, pageName, location, target, name, code, group)
    }

    /** The details of a setting click. */
    data class Event(
        val label: String? = null,
        val value: String? = null,
        val stockName: String? = null,
        val marketName: String? = null,
        val alarmType: String? = null,
        val stockCode: String? = null,
    )

    /** The part of the screen an event comes from, and the value chosen there. */
    data class EventParams(
        val subViewName: String? = null,
        val value: String? = null,
        val label: String? = null,
        val eventLabel: String? = null,
        val eventLabelValue: String? = null,
        val eventLabelAppend: String? = null,
        val eventLabelAppend2: String? = null,
    )

    /** A list an event comes from, and the value chosen there. */
    data class EventParameters(
        val subViewName: String? = null,
        val value: String? = null,
    )

    /** The stock alarm settings' event details. */
    data class EventProperties(
        val actionCategory: String? = null,
        val selectedStockLabel: String? = null,
        val stockCode: String? = null,
        val clickActionForOnOff: String? = null,
    )

    /** An event's category, action and label. */
    data class Extras(
        val category: String? = null,
        val action: String? = null,
        val label: String? = null,
    )

    companion object : AnalyticsTracker {

        private const val TAG = "AnalyticsTracker"

        @JvmStatic
        fun instance(): AnalyticsTracker = this

        @JvmStatic
        fun logEvent(name: String, desc: String) {
            log(name, desc)
        }

        override fun logEvent(category: String, action: String, label: String?, value: String?) {
            log(category, action, label, value)
        }

        @JvmStatic
        fun logEvent(category: String, action: String, label: String?) {
            log(category, action, label)
        }

        /** A screen entry. */
        @JvmStatic
        fun logScreenEvent(category: String, action: String) {
            log(category, action)
        }

        internal fun log(vararg parts: String?) {
            Log.d(TAG, parts.filterNotNull().filter { it.isNotEmpty() }.joinToString(" | "))
        }
    }
}
