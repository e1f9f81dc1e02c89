package o

/**
 * What the main screen does after sign-up for the in-app messages; SettingPreferences stores it
 * as JSON and hands back a fresh one when nothing (or nothing readable) is stored.
 */
data class AppMainAfterSignupState(
    /** The user has just signed up. */
    val isSignedUp: Boolean = false,
    /** This is the first entry after the sign-up. */
    val isFirstEntry: Boolean = false,
    /** The main screen has not been entered since. */
    val isPendingMainEntry: Boolean = false,
)
