package common

/**
 * Logs a screen event as category, action and label; an empty label is left out. The events go
 * through [AnalyticsLogger].
 */
object ShowOnFinish {
    @JvmStatic
    fun trackEvent(category: String, action: String, label: String) =
        AnalyticsLogger.logEvent(category, action, label.ifEmpty { null })
}
