package shared

import android.content.Context
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import o.ContextProvider

/**
 * The AI finder's last filter per finder type, kept as the filter's JSON text in the app's
 * preferences so the filter comes back the next time the finder opens.
 */
object AIFinderCache {

    private const val PREFS_NAME = "ai_finder_filter"

    private fun keyOf(type: AIFinderType) = "filter_" + type.name

    /** Keeps [json] as the filter of [type]; nothing is kept without an app context. */
    @JvmStatic
    fun save(type: AIFinderType, json: String) {
        val context = ContextProvider.getContext() ?: return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(keyOf(type), json)
            .apply()
    }

    /** The kept filter JSON of [type], or "" when none was kept (which the filter parser rejects). */
    @JvmStatic
    fun load(type: AIFinderType): String {
        val context = ContextProvider.getContext() ?: return ""
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(keyOf(type), null) ?: ""
    }
}
