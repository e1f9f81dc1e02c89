package common

import realtime.AppSingletons

/**
 * A text the More tab keeps in the app's shared preferences between visits; null when nothing is
 * saved.
 */
object SavedTextStore {

    private const val KEY = "more_saved_text"

    fun read(): String? = AppSingletons.getPreferences().getString(KEY, null)

    fun write(text: String?) {
        AppSingletons.getPreferences().edit().putString(KEY, text).apply()
    }
}
