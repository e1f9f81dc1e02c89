package common

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Key-value data a web page keeps on the device through the script bridge
 * (StockPlusWebViewModel.setAppStorageData / getAppStorageData); it outlives the page and the run.
 */
@Singleton
class AppStorage @Inject constructor(context: Context) {
    private val prefs = context.getSharedPreferences("web_app_storage", Context.MODE_PRIVATE)

    fun put(key: String, value: String) {
        prefs.edit { putString(key, value) }
    }

    /** Null when the page never stored [key]. */
    fun get(key: String): String? = prefs.getString(key, null)
}
