/*
 * Declares the contract for stored app settings. These cover user and device identity, the login
 * token, launch and agreement flags, display, sound and notification toggles, and several
 * timestamps. The contract also includes generic key-value saves and a holiday map with its own
 * update time and clear call. Implementations decide the storage and the defaults.
 */
package app

import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday

interface PreferenceStore {
    fun getLastUpdateTime(): Long

    fun saveUserId(value: String)

    fun setAutoLoginEnabled(value: Boolean)

    fun isUpdateNeeded(time: Long): Boolean

    fun isAutoLoginEnabled(): Boolean

    fun isFirstLaunch(): Boolean

    fun setLaunchCount(value: Int)

    fun setLastUpdateTime(value: Long)

    fun saveDeviceId(value: String)

    fun setFirstLaunch(value: Boolean)

    fun isPushEnabled(): Boolean

    fun getInstallTime(): Long

    fun clearUserData()

    /**
     * The String getters return non-null values, so an implementation must supply a value even
     * when nothing was saved.
     */
    fun getUserId(): String

    fun getDeviceId(): String

    fun isDarkModeEnabled(): Boolean

    fun clearHolidays()

    fun setInstallTime(value: Long)

    fun saveToken(value: String)

    fun saveValue(key: String, value: String)

    fun setPushEnabled(value: Boolean)

    fun isTermsAgreed(): Boolean

    fun isMarketingAgreed(): Boolean

    fun clearAll()

    fun getToken(): String

    fun setThemeMode(value: Int)

    fun setHolidayUpdateTime(value: Long)

    fun setDarkModeEnabled(value: Boolean)

    fun isLoggedIn(): Boolean

    /**
     * Holidays are returned as a map keyed by String.
     */
    fun getHolidays(): Map<String, BusinessDateHoliday>

    fun setLastCheckTime(value: Long)

    fun saveLanguage(value: String)

    fun setTermsAgreed(value: Boolean)

    fun getLanguage(): String

    fun getAccountName(): String

    fun getHolidayUpdateTime(): Long

    fun isSoundEnabled(): Boolean

    fun getThemeMode(): Int

    fun isVibrationEnabled(): Boolean
}
