package realtime

import common.AnalyticsLogger

/** Logs the click event [event] with this text (the message the click answered) as its action. */
fun String.sendClickLog(event: String) = AnalyticsLogger.logEvent(event, this)
