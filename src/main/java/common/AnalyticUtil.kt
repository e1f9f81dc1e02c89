package common

/**
 * Sends analytics events. No analytics service is connected: an event is logged only.
 */
object AnalyticUtil {
    @JvmStatic
    fun sendEvent(category: String, action: String, label: String?) {
        DebugLog.logger.debug("analytics = $category / $action / $label")
    }
}
