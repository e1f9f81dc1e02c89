package common

import app.AppInitializer
import app.HeaderProvider
import javax.inject.Inject
import o.AmplitudeTracker
import o.EventTracker
import o.TimeProvider
import realtime.AppConfigurationStore

/**
 * The app state and services a web page reads and calls through StockPlusWebViewModel's script
 * bridge: login token, font size, alarm permission, emergency-notice skip, app info, analytics.
 */
class WebBridgeRepository @Inject constructor(
    private val appInitializer: AppInitializer,
    private val headerProvider: HeaderProvider,
    private val amplitudeTracker: AmplitudeTracker,
    private val appConfigurationStore: AppConfigurationStore,
) {
    /** The page can be loaded signed in: an access token is at hand. */
    fun isReady(): Boolean = TimeProvider.hasAccessToken()

    /** The post text size the user chose, which pages use for their own text. */
    fun getFontSizeLevel(): Int = appInitializer.getPostZoomLevel()

    fun trackEvent(page: String, event: String, eventDetail: String?, pageDetail: String?) {
        EventTracker.track(page, event, eventDetail, pageDetail)
    }

    /** [jsonObjString] is the event's properties as a JSON object; nothing is sent without it. */
    fun postAmplitudeEvent(event: String, jsonObjString: String?) {
        jsonObjString?.let { amplitudeTracker.postEvent(event, it) }
    }

    /** Refreshes the login token; false when it could not be refreshed. */
    suspend fun refreshToken(): Boolean = TimeProvider.tryRefresh()

    fun isAlarmEnabled(): Boolean = appInitializer.areNotificationsEnabled()

    fun isEmergencySkip(): Boolean = appConfigurationStore.shouldSkipEmergency()

    fun getAppInfo(): String = headerProvider.getAppInfo()
}
