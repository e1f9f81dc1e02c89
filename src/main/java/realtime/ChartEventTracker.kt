package realtime

import common.AnalyticsLogger

/**
 * Analytics events of the chart screens: the chart's screen code, the event, and optionally the
 * chosen item (a tool id or indicator name) and the asset's code.
 */
object ChartEventTracker {

    @JvmStatic
    @JvmOverloads
    fun trackEvent(screenCode: String, event: String, label: String? = null, assetCode: String? = null) {
        AnalyticsLogger.logEvent(screenCode, event, label, assetCode)
    }
}
