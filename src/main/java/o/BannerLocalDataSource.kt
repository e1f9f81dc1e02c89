package o

import android.content.Context
import android.content.SharedPreferences

/**
 * The floating banner's state kept between launches, in its own preference file: the id of the
 * banner last shown and the time (epoch ms) until which the user hid it.
 */
class BannerLocalDataSource(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getFloatingBannerId(): String? = prefs.getString(KEY_FLOATING_BANNER_ID, null)

    fun setFloatingBannerId(id: String) {
        prefs.edit().putString(KEY_FLOATING_BANNER_ID, id).apply()
    }

    fun getFloatingBannerHiddenUntil(): Long = prefs.getLong(KEY_FLOATING_BANNER_HIDDEN_UNTIL, 0L)

    fun setFloatingBannerHiddenUntil(time: Long) {
        prefs.edit().putLong(KEY_FLOATING_BANNER_HIDDEN_UNTIL, time).apply()
    }

    private companion object {
        const val FILE_NAME = "banner_preferences"
        const val KEY_FLOATING_BANNER_ID = "floating_banner_id"
        const val KEY_FLOATING_BANNER_HIDDEN_UNTIL = "floating_banner_hidden_until"
    }
}
