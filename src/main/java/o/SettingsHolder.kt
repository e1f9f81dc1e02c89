package o

import app.AppSettings
import javax.inject.Inject as InjectedConstructor

/**
 * Only exposes the injected settings to whoever gets this holder injected.
 */
class SettingsHolder @InjectedConstructor constructor(val settings: AppSettings) {

    /** Hides the certification-expire notice of this favourite list for the given version. */
    fun setHideMessageCertificationExpire(accountId: Long, version: String) {
        settings.putString(KEY_HIDE_CERTIFICATION_EXPIRE + accountId, version)
    }

    /** The version for which the notice of this favourite list was hidden, null if never. */
    fun hiddenCertificationExpireVersion(accountId: String): String? =
        settings.getString(KEY_HIDE_CERTIFICATION_EXPIRE + accountId)

    private companion object {
        const val KEY_HIDE_CERTIFICATION_EXPIRE = "hide_certification_expire_"
    }
}
