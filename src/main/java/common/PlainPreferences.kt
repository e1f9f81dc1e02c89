package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The unencrypted preferences that private data was kept in before the encrypted store (the plain
 * file that the deprecated o.KeystoreSharedPreferences falls back to); read once to move the
 * values over, then cleared. It is not the settings file, which stays untouched.
 */
class PlainPreferences private constructor(val prefs: SharedPreferences) {

    companion object {
        fun create(context: Context): PlainPreferences =
            PlainPreferences(context.getSharedPreferences("torlavia.core.pref", Context.MODE_PRIVATE))
    }
}
