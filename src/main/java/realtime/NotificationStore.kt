package realtime

import o.SettingsHolder
import javax.inject.Inject

/**
 * Which certification-expire notices the user already chose to hide, read from the app settings
 * where SettingsHolder.setHideMessageCertificationExpire stores them (per favourite list id).
 */
class NotificationStore @Inject constructor(private val settingsHolder: SettingsHolder) {

    val history: History = History()

    inner class History {
        /** True once the notice for this favourite list was hidden; the code names the stock asked about. */
        fun isShown(favoriteStockListId: String, shortCode: String?): Boolean =
            settingsHolder.hiddenCertificationExpireVersion(favoriteStockListId) != null
    }
}
