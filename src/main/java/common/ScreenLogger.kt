package common

/** Logs a screen's events to the app's analytics log: the screen, the event, and where it came from. */
object ScreenLogger {
    @JvmStatic
    fun log(screenName: String, itemName: String) = AnalyticsLogger.logEvent(screenName, itemName)

    @JvmStatic
    fun log(screenName: String, divNm: String, tempSource: String?) =
        AnalyticsLogger.logEvent(screenName, divNm, tempSource)

    @JvmStatic
    @JvmOverloads
    fun logScreen(screenName: String, divNm: String, sort: String? = null) =
        AnalyticsLogger.logEvent(screenName, divNm, sort)
}
