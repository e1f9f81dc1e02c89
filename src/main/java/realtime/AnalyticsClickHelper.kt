package realtime

/** Logs a click: screen, action, then an optional label and detail, through [EventLogger]. */
object AnalyticsClickHelper {

    @JvmStatic
    fun track(screen: String, action: String, label: String? = null, detail: String? = null) =
        EventLogger.logEvent(screen, action, label, detail)
}
