package o

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager

/**
 * The app's trackers as EventTracker reaches them through KSApp: Firebase Analytics (the screen
 * being shown), the user tracker, the sign-up follow-up and the event logger. Events go to the
 * app's [AnalyticsTracker].
 */
class AppTrackers(context: Context, userDataManager: () -> UserDataManager) {

    @JvmField
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @JvmField
    val eventLogger = AppEventLogger()

    @JvmField
    val userTracker = UserTracker()

    @JvmField
    val signUpHandler = SignUpHandler(userDataManager)

    /** Named events with their parameters, and custom events by their name. */
    class AppEventLogger {
        fun logEvent(name: String) = logEvent(name, emptyMap())

        fun logEvent(name: String, params: Map<String, String>) =
            AnalyticsTracker.instance().logScreenEvent(name, "", "", params)

        fun logCustomEvent(event: CustomEvent) = logEvent(event.name)
    }

    /** Follows the signed-in user and logs the app's launches. */
    class UserTracker {
        fun logLaunch() = AnalyticsTracker.instance().logScreenEvent(LAUNCH, "", "", emptyMap())

        operator fun invoke(user: UserData) = AnalyticsTracker.instance().updateUser(user)
    }

    /** What follows a sign-up: the new account's user data is saved. */
    class SignUpHandler(private val userDataManager: () -> UserDataManager) {
        fun onSignUp() = userDataManager().saveUserData()
    }

    private companion object {
        const val LAUNCH = "Launch"
    }
}
