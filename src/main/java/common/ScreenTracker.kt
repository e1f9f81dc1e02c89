package common

/** Logs screen views to the app's analytics log. */
object ScreenTracker {
    @JvmStatic
    fun track(screenName: String, screenDetail: String) = AnalyticsLogger.logEvent(screenName, screenDetail)

    /** Logs a view of the given screen (an activity or fragment), named by its class. */
    @JvmStatic
    fun trackScreen(screen: Any) = AnalyticsLogger.logEvent(screen.javaClass.simpleName, "화면진입")
}
