package shared

import common.AnalyticsLogger

/** Logs a chart-analysis screen event: [screen] and its [action]. */
fun logEvent(screen: String, action: String) = AnalyticsLogger.logEvent(screen, action)
