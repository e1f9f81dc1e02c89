package o

import android.util.Log

/**
 * Screen, click and event log of the screens: the screen (or location) first, then what happened,
 * then the optional item. The analytics SDK is not part of the build, so each event goes to the
 * debug log.
 */
object Analytics {

    private const val TAG = "Analytics"

    /** The log itself, for callers that ask for it as an instance. */
    @JvmStatic
    fun getInstance(): Analytics = this

    /** The log under the other names screens ask for it by. */
    @JvmStatic
    fun instance(): Analytics = this

    @JvmStatic
    fun logger(): Analytics = this

    @JvmStatic
    val tracker: Analytics get() = this

    /** An event named by enum entries: the screen, the category and the action. */
    @JvmStatic
    fun logEvent(screen: Enum<*>, category: Enum<*>, action: Enum<*>) {
        log("event", screen.name, category.name, action.name)
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(screen: String, action: String, itemId: Any? = null, itemTitle: String? = null) {
        log("event", screen, action, itemId?.toString(), itemTitle)
    }

    /** A user property that is on or off, such as the marketing push consent. */
    @JvmStatic
    fun logEvent(name: String, value: Boolean) {
        log("property", name, value.toString())
    }

    @JvmStatic
    fun logScreen(screen: String, action: String) {
        log("screen", screen, action)
    }

    @JvmStatic
    fun sendScreenEvent(screen: String, action: String) = logScreen(screen, action)

    @JvmStatic
    fun trackEvent(screen: String, action: String) = logEvent(screen, action)

    @JvmStatic
    @JvmOverloads
    fun logClick(location: String, track: String, market: String? = null, stockCode: String? = null) {
        log("click", location, track, market, stockCode)
    }

    /** An event of a kind numbered by [category] (e.g. 16 for an entry popup's image click). */
    @JvmStatic
    fun report(screen: String, action: String, itemId: String?, itemTitle: String?, category: Int) {
        log("event#" + category, screen, action, itemId, itemTitle)
    }

    private fun log(kind: String, vararg parts: String?) {
        Log.d(TAG, kind + ": " + parts.filterNotNull().filter { it.isNotEmpty() }.joinToString(" | "))
    }
}
