package o

import app.AppPreferenceStore

/**
 * The floating banner's state kept between launches, in the app preferences: the id of the
 * banner last shown and the time (epoch ms) until which the user hid it.
 */
class BannerLocalDataSource(private val preferences: AppPreferenceStore) {

    fun getFloatingBannerId(): String? = preferences.getLastFloatingBannerId()

    fun setFloatingBannerId(id: String) {
        preferences.setLastFloatingBannerId(id)
    }

    fun getFloatingBannerHiddenUntil(): Long = preferences.getFloatingBannerHideUntil()

    fun setFloatingBannerHiddenUntil(time: Long) {
        preferences.setFloatingBannerHideUntil(time)
    }
}
