package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The unencrypted preferences that private data was kept in before the encrypted store; read
 * once to move the values over, then cleared.
 */
class PlainPreferences private constructor(val prefs: SharedPreferences) {

    companion object {
        /** Opens the app's default preferences file. */
        fun create(context: Context): PlainPreferences =
            PlainPreferences(context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE))
    }
}
