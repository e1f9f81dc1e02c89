package common

import android.util.Log

/**
 * Screen and click event log of the screens: major is the screen, action the event, and the
 * optional item id and title describe what was chosen. The analytics SDK is not part of the
 * build, so each event goes to the debug log.
 */
object AnalyticsLogger {
    private const val TAG = "AnalyticsLogger"

    @JvmStatic
    @JvmOverloads
    fun logEvent(major: String, action: String, itemId: String? = null, itemTitle: String? = null) {
        val parts = listOfNotNull(major, action, itemId, itemTitle).filter { it.isNotEmpty() }
        Log.d(TAG, parts.joinToString(" | "))
    }

    /** An event of one screen visit, logged with the visit's session id. */
    @JvmStatic
    fun logEvent(major: String, action: String, itemId: String?, itemTitle: String?, sessionId: String?) {
        val parts = listOfNotNull(major, action, itemId, itemTitle, sessionId?.let { "session=$it" })
            .filter { it.isNotEmpty() }
        Log.d(TAG, parts.joinToString(" | "))
    }

    @JvmStatic
    @JvmOverloads
    fun log(major: String, action: String, itemId: String? = null, itemTitle: String? = null) =
        logEvent(major, action, itemId, itemTitle)

    /** The same event with the caller's option mask, which the debug log does not read. */
    @JvmStatic
    fun log(major: String, action: String, itemId: String?, itemTitle: String?, mask: Int) =
        logEvent(major, action, itemId, itemTitle)

    @JvmStatic
    fun sendEvent(major: String, action: String) = logEvent(major, action)

    @JvmStatic
    @JvmOverloads
    fun logClickEvent(viewName: String, buttonName: String, tabName: String? = null) =
        logEvent(viewName, buttonName, tabName)

    /** A click on a screen: the screen, the area clicked and the choice made (if any). */
    @JvmStatic
    @JvmOverloads
    fun logClick(screenName: String, clickArea: String, clickChoice: String? = null) =
        logEvent(screenName, clickArea, clickChoice)

    /** A click in a community screen: the click, the screen, where in the app and in what part, and the post. */
    @JvmStatic
    fun logClick(eventName: String, eventTitle: String, locationApp: String, locationAppDetail: String?, postId: String?) =
        logEvent(eventName, eventTitle, listOfNotNull(locationApp, locationAppDetail).joinToString("/"), postId)

    /** What a click on a stock tag names: the event id and title, the stock and its market. */
    class LogParams(
        val eventID: String? = null,
        val eventTitle: String? = null,
        val stockTitle: String? = null,
        val stockCode: String? = null,
        val marketType: String? = null,
    )

    /** A screen visit: the screen, the post, where it was opened from, a label, and the item shown. */
    @JvmStatic
    fun logEvent(major: String, postId: String, referrer: String, label: String?, itemId: String?, itemName: String?) =
        logEvent(major, listOfNotNull(postId, referrer, label).joinToString("/"), itemId, itemName)

    /** A screen's event with the stock tag it names. */
    @JvmStatic
    fun logEvent(major: String, action: String, params: LogParams) =
        logEvent(major, action, params.eventID, listOfNotNull(params.eventTitle, params.stockTitle, params.stockCode, params.marketType).joinToString("/"))

    /** What an event names: the element and its part, and the stock with its type. */
    class Params(
        val element: String? = null,
        val subElement: String? = null,
        val stockType: String? = null,
        val stockCode: String? = null,
    )

    /** A screen's command with what it names. */
    @JvmStatic
    fun logEvent(screen: String, command: String, attributes: Params) =
        logEvent(screen, command, attributes.element, listOfNotNull(attributes.subElement, attributes.stockType, attributes.stockCode).joinToString("/"))

    /** A favourite group sheet's event: the screen, the event, the stock's groups and the event's parameters. */
    @JvmStatic
    fun logEvent(screenName: String, eventLabel: String, groupInfo: String?, params: Map<String, String>?) =
        logEvent(screenName, eventLabel, groupInfo, params?.entries?.joinToString("/") { "${it.key}=${it.value}" })

    /** Marks the start of an activity, so the next screen event belongs to a new visit. */
    @JvmStatic
    fun onActivityStart() {
        Log.d(TAG, "activity start")
    }
}

/** AnalyticsLogger.logEvent under the top-level name the screens import. */
@JvmOverloads
fun logEvent(major: String, action: String, itemId: String? = null, itemTitle: String? = null) =
    AnalyticsLogger.logEvent(major, action, itemId, itemTitle)
