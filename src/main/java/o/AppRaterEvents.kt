package o

import common.AnalyticsLogger

/**
 * Reports what the user chose in the app rating dialog (3: never ask again) to the event log.
 */
object AppRaterEvents {
    @JvmStatic
    fun dispatch(source: Any?, event: Int) {
        AnalyticsLogger.logEvent("AppRater", event.toString())
    }
}
