/*
 * Stores one string per app widget, keyed by the widget id written as decimal text, in the
 * preference file this store names.
 */
package app

import android.content.Context
import androidx.core.content.edit

class AppWidgetPreferenceStore(context: Context) :
    CertificatePreferenceStore(context), WidgetPreferences {
    override fun getPreferenceFileName(): String {
        return "pref_app_widget"
    }

    override fun getAll() = preferences.all

    /**
     * Returns null when nothing was stored for this id.
     */
    override fun getValue(appWidgetId: Int): String? =
        preferences.getString(appWidgetId.toString(), null)

    override fun setValue(appWidgetId: Int, value: String) {
        preferences.edit {
            putString(appWidgetId.toString(), value)
        }
    }
}
