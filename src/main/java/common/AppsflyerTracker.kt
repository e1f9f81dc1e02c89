package common

import android.content.Context
import com.appsflyer.AppsFlyerLib

/** Sends the install-attribution events the screens report to AppsFlyer. */
class AppsflyerTracker(private val context: Context) {

    fun logEvent(eventName: String, eventValues: Map<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    fun trackEvent(eventName: String, eventValues: Map<String, Any>) = logEvent(eventName, eventValues)
}
