package app

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The app's earlier preference store (the default preference file), which the preference classes
 * read as a fallback and migrate their values from.
 */
class PreferenceSource @Inject constructor(context: Context) {
    val cachedPreferences: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
