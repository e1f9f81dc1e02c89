package support

import realtime.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

/** The four-digit password that locks the holding groups, kept in the app's preferences. */
@Singleton
class PasswordStorage @Inject constructor() {

    /** The stored password, or null when none has been set. */
    fun getPassword(): String? = AppPreferences.getPreferences().getString(KEY_PASSWORD, null)

    fun setPassword(password: String) {
        AppPreferences.getPreferences().edit().putString(KEY_PASSWORD, password).apply()
    }

    private companion object {
        const val KEY_PASSWORD = "setting_hold_stock_password"
    }
}
