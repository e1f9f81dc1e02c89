package common

import o.SettingStore

/**
 * The last push token the server accepted, kept in the app settings (the LAST_FCM_TOKEN entry of
 * [SettingStore]), so the same token is not posted twice.
 */
class PushTokenPreferences @Injected constructor(private val settings: SettingStore) {

    fun getLastToken(): String? = settings.getLastFcmToken()

    fun setLastToken(token: String) {
        settings.setLastFcmToken(token)
    }
}
