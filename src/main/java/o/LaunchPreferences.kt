package o

import android.content.Context
import com.torlavia.stockplus.KSApp

/**
 * What the launch check keeps between starts: the third-party app updates the server last listed
 * (as JSON), in the store and under the key that JsonCache reads them from.
 */
class LaunchPreferences private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    fun setThirdPartyAppUpdates(json: String?) {
        prefs.edit().putString(KEY_THIRD_PARTY_APP_UPDATES, json).apply()
    }

    companion object {
        private const val PREFERENCE_FILE_NAME = "com.torlavia.stockplus.jsoncache"
        private const val KEY_THIRD_PARTY_APP_UPDATES = "android_third_party_app_update_info"

        @Volatile
        private var instance: LaunchPreferences? = null

        @JvmStatic
        fun instance(): LaunchPreferences =
            instance ?: synchronized(this) {
                instance ?: LaunchPreferences(KSApp.appContext).also { instance = it }
            }
    }
}
