package common

/** Logs screen views to the app's analytics log. */
object ScreenTracker {
    @JvmStatic
    @JvmOverloads
    fun track(screenName: String, screenDetail: String, itemId: String? = null, itemTitle: String? = null) =
        AnalyticsLogger.logEvent(screenName, screenDetail, itemId, itemTitle)

    /** Logs a view of the given screen (an activity or fragment), named by its class. */
    @JvmStatic
    fun trackScreen(screen: Any) = AnalyticsLogger.logEvent(screen.javaClass.simpleName, "화면진입")
}
