package o

import android.content.Context
import org.json.JSONObject

/**
 * The home-screen widgets' stored settings: one JSON text per widget, keyed by the widget's id,
 * in the app's private preferences (the file AppWidgetPreferenceStore keeps them in).
 */
class SettingsStore(context: Context) {

    private val prefs = context.getSharedPreferences("pref_app_widget", Context.MODE_PRIVATE)

    /** Every stored setting, widget id (as text) to its JSON text. */
    val all: Map<String, *>?
        get() = prefs.all

    /** The JSON text of the widget's setting; null when it has none. */
    fun get(appWidgetId: Int): String? = prefs.getString(appWidgetId.toString(), null)

    fun save(appWidgetId: Int, settings: JSONObject) {
        prefs.edit().putString(appWidgetId.toString(), settings.toString()).apply()
    }

    /** Drops the widget's setting (a removed widget). */
    fun remove(appWidgetId: Int) {
        prefs.edit().remove(appWidgetId.toString()).apply()
    }

    /** Drops every widget's setting. */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
