/*
 * Analytics tracker that gets the FirebaseAnalytics instance for the application when it is built,
 * and only writes a log line on initialize.
 */
package o

import o.Logger as AppLogger

import android.app.Application
import com.torlavia.stockplus.core.model.user.UserData
import com.google.firebase.analytics.FirebaseAnalytics

public class FirebaseTracker(application: Application) : AnalyticsTracker {
    public val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun initialize() {
        AppLogger.log("firebase analytics initialize")
    }

    override fun updateUser(userData: UserData) {
    }

    override fun reset() {
    }

}
