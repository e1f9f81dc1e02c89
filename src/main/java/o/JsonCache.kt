package o

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

internal class JsonCache @Inject constructor(context: Context) : PreferenceStore(context) {
    override fun describe(): String {
        return "com.torlavia.stockplus.jsoncache"
    }

    /**
     * Null when never written; assigning null removes the key, as putString with null does.
     */
    var androidThirdPartyAppUpdateInfo: String?
        get() = getPrefs().getString("android_third_party_app_update_info", null)
        set(value) = getPrefs().edit { putString("android_third_party_app_update_info", value) }

    /** The same JSON under the name the package version check reads it by. */
    val updateJson: String?
        get() = androidThirdPartyAppUpdateInfo
}
