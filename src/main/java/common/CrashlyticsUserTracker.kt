/*
 * On each user change, tags Crashlytics reports with the current id from the injected source,
 * skipping empty ids; clear and refresh events do nothing.
 */
package common

import com.torlavia.stockplus.core.model.user.UserData
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsUserTracker(private val intent: UserIdSource) :
    UserDataListener {

    override fun onUserChanged(data: UserData) {
        val userId = intent.currentUserId()
        if (userId.isNotEmpty()) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
    }

    override fun onUserCleared() {}

    override fun onUserRefreshed() {}
}
