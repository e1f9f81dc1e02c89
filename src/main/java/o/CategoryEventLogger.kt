package o

/** Screen events named by category and action (and an optional label), logged as the screens' event log does. */
object CategoryEventLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventCategory: String, eventAction: String, eventLabel: String? = null) =
        realtime.EventLogger.logEvent(eventCategory, eventAction, eventLabel)
}
