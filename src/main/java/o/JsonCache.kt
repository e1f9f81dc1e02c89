package o

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class JsonCache @Inject constructor(context: Context) : PreferenceStore(context) {
    override fun getPreferenceFileName(): String {
        return "com.torlavia.stockplus.jsoncache"
    }

    /**
     * Null when never written; assigning null removes the key, as putString with null does.
     */
    var androidThirdPartyAppUpdateInfo: String?
        get() = getPreferences().getString("android_third_party_app_update_info", null)
        set(value) = getPreferences().edit { putString("android_third_party_app_update_info", value) }
}
