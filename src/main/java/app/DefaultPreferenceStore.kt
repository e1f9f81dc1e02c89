package app

import android.content.Context
import androidx.core.content.edit
import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday

/**
 * The [PreferenceStore] the trackers and the splash's terms step use: the settings, credentials
 * and launch bookkeeping it names, kept in a preference file of its own. The market holidays are
 * the ones [AppPreferences] keeps (its holiday table is the app's one copy).
 *
 * The theme mode is the night mode [AppPreferences] keeps (AppCompatDelegate's modes), which the
 * trackers map.
 */
class DefaultPreferenceStore(
    context: Context,
    private val appPreferences: AppPreferences,
) : PreferenceHost(context), PreferenceStore {

    override fun getPreferenceFileName(): String = PREFERENCE_FILE_NAME

    override fun getLastUpdateTime(): Long = preferences.getLong(KEY_LAST_UPDATE_TIME, 0L)

    override fun setLastUpdateTime(value: Long) = preferences.edit { putLong(KEY_LAST_UPDATE_TIME, value) }

    /** An update is needed when [time] is later than the last recorded update. */
    override fun isUpdateNeeded(time: Long): Boolean = time > getLastUpdateTime()

    override fun setLastCheckTime(value: Long) = preferences.edit { putLong(KEY_LAST_CHECK_TIME, value) }

    override fun saveUserId(value: String) = preferences.edit { putString(KEY_USER_ID, value) }

    override fun getUserId(): String = preferences.getString(KEY_USER_ID, null).orEmpty()

    override fun saveDeviceId(value: String) = preferences.edit { putString(KEY_DEVICE_ID, value) }

    override fun getDeviceId(): String = preferences.getString(KEY_DEVICE_ID, null).orEmpty()

    override fun saveToken(value: String) = preferences.edit { putString(KEY_TOKEN, value) }

    override fun getToken(): String = preferences.getString(KEY_TOKEN, null).orEmpty()

    /** Logged in while a token is kept. */
    override fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    override fun getAccountName(): String = preferences.getString(KEY_ACCOUNT_NAME, null).orEmpty()

    /** Stores [value] under [key] in this store's file (the account name is kept so, under "account_name"). */
    override fun saveValue(key: String, value: String) = preferences.edit { putString(key, value) }

    override fun setAutoLoginEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_AUTO_LOGIN, value) }

    override fun isAutoLoginEnabled(): Boolean = preferences.getBoolean(KEY_AUTO_LOGIN, false)

    override fun isFirstLaunch(): Boolean = preferences.getBoolean(KEY_FIRST_LAUNCH, true)

    override fun setFirstLaunch(value: Boolean) = preferences.edit { putBoolean(KEY_FIRST_LAUNCH, value) }

    override fun setLaunchCount(value: Int) = preferences.edit { putInt(KEY_LAUNCH_COUNT, value) }

    override fun getInstallTime(): Long = preferences.getLong(KEY_INSTALL_TIME, 0L)

    override fun setInstallTime(value: Long) = preferences.edit { putLong(KEY_INSTALL_TIME, value) }

    override fun isPushEnabled(): Boolean = preferences.getBoolean(KEY_PUSH_ENABLED, true)

    override fun setPushEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_PUSH_ENABLED, value) }

    override fun isSoundEnabled(): Boolean = preferences.getBoolean(KEY_SOUND_ENABLED, true)

    override fun isVibrationEnabled(): Boolean = preferences.getBoolean(KEY_VIBRATION_ENABLED, true)

    override fun isDarkModeEnabled(): Boolean = preferences.getBoolean(KEY_DARK_MODE, false)

    override fun setDarkModeEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_DARK_MODE, value) }

    override fun getThemeMode(): Int = appPreferences.getUiModeNightSetting()

    override fun setThemeMode(value: Int) = appPreferences.setUiModeNightSetting(value)

    override fun isTermsAgreed(): Boolean = preferences.getBoolean(KEY_TERMS_AGREED, false)

    override fun setTermsAgreed(value: Boolean) = preferences.edit { putBoolean(KEY_TERMS_AGREED, value) }

    override fun isMarketingAgreed(): Boolean = preferences.getBoolean(KEY_MARKETING_AGREED, false)

    override fun getLanguage(): String = preferences.getString(KEY_LANGUAGE, null).orEmpty()

    override fun saveLanguage(value: String) = preferences.edit { putString(KEY_LANGUAGE, value) }

    override fun getHolidays(): Map<String, BusinessDateHoliday> = appPreferences.getHolidays()

    /** Empties the holiday table and forgets when it was last fetched. */
    override fun clearHolidays() {
        appPreferences.setHolidays(emptyMap())
        setHolidayUpdateTime(0L)
    }

    override fun getHolidayUpdateTime(): Long = preferences.getLong(KEY_HOLIDAY_UPDATE_TIME, 0L)

    override fun setHolidayUpdateTime(value: Long) = preferences.edit { putLong(KEY_HOLIDAY_UPDATE_TIME, value) }

    /** Forgets the signed-in user: id, token and account name. Settings and holidays stay. */
    override fun clearUserData() = preferences.edit {
        remove(KEY_USER_ID)
        remove(KEY_TOKEN)
        remove(KEY_ACCOUNT_NAME)
    }

    /** Empties this store's file; the holiday table, kept by [AppPreferences], stays. */
    override fun clearAll() = clear()

    private companion object {
        const val PREFERENCE_FILE_NAME = "default_preference_store"
        const val KEY_LAST_UPDATE_TIME = "last_update_time"
        const val KEY_LAST_CHECK_TIME = "last_check_time"
        const val KEY_USER_ID = "user_id"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_TOKEN = "token"
        const val KEY_ACCOUNT_NAME = "account_name"
        const val KEY_AUTO_LOGIN = "auto_login"
        const val KEY_FIRST_LAUNCH = "first_launch"
        const val KEY_LAUNCH_COUNT = "launch_count"
        const val KEY_INSTALL_TIME = "install_time"
        const val KEY_PUSH_ENABLED = "push_enabled"
        const val KEY_SOUND_ENABLED = "sound_enabled"
        const val KEY_VIBRATION_ENABLED = "vibration_enabled"
        const val KEY_DARK_MODE = "dark_mode"
        const val KEY_TERMS_AGREED = "terms_agreed"
        const val KEY_MARKETING_AGREED = "marketing_agreed"
        const val KEY_LANGUAGE = "language"
        const val KEY_HOLIDAY_UPDATE_TIME = "holiday_update_time"
    }
}
