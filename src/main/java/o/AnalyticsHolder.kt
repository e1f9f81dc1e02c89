package o

/**
 * Hands the list views the app's analytics: [get] returns the tracker that logs their events
 * (the event name, with the user and session as the page).
 */
class AnalyticsHolder private constructor(private val tracker: AnalyticsTracker) {

    fun trackEvent(userId: String?, sessionId: String?, event: String) {
        tracker.logEvent(event, listOfNotNull(userId, sessionId).joinToString("/"))
    }

    companion object {
        private val instance by lazy { AnalyticsHolder(AnalyticsTracker) }

        @JvmStatic
        fun get(): AnalyticsHolder = instance
    }
}
