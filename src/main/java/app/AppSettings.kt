package app

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings, kept in shared preferences: the developer switches the app checks at
 * start (preloading, the maintenance check) and the list options the screens remember. KSApp
 * creates the one instance in onCreate; the screens reach it through getInstance().
 */
class AppSettings private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    /** Whether the app builds its preloader as soon as it has started (off unless switched on). */
    fun isPreloadEnabled(): Boolean = prefs.getBoolean(KEY_PRELOAD_ENABLED, false)

    /** The developer configuration AppConfigurationStore reads (its file). */
    private val configuration: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_configuration", Context.MODE_PRIVATE)

    /**
     * Whether the developer switched the emergency maintenance check off (AppConfigurationStore's
     * skip_emergency; the listener's notice only reports it, the check still runs).
     */
    fun isMaintenanceCheckSkipped(): Boolean = configuration.getBoolean("skip_emergency", false)

    /** A remembered option, 0 until one was stored. */
    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /** A developer switch, off until it was stored on. */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    /** A remembered text, null until one was stored. */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private const val PREFERENCE_FILE_NAME = "app_settings"
        private const val KEY_PRELOAD_ENABLED = "preload_enabled"
        private const val KEY_RESERVATION_ORDER_PERIOD = "reservation_order_period"
        private const val KEY_CERTIFICATION_TEST_MODE = "certification_test_mode"

        @Volatile
        private var instance: AppSettings? = null

        /** Creates the one instance (KSApp calls it in onCreate); later calls return the same. */
        @JvmStatic
        fun init(context: Context): AppSettings =
            instance ?: synchronized(this) { instance ?: AppSettings(context).also { instance = it } }

        @JvmStatic
        fun getInstance(): AppSettings =
            instance ?: throw IllegalStateException("AppSettings.getInstance: the app has not started")

        /** The reservation orders' chosen period (0, 1 or 2). */
        @JvmStatic
        fun periodKey(): String = KEY_RESERVATION_ORDER_PERIOD

        /** The certification test mode switch (본인인증 테스트모드). */
        @JvmStatic
        fun testModeKey(): String = KEY_CERTIFICATION_TEST_MODE
    }
}
