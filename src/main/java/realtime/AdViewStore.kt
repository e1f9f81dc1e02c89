package realtime

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What PopupAdRepository keeps of the popup ads between launches, in the app's shared preferences
 * under the exit_dialog_* entries (SettingPreferences' names, which PopupAdRepository clears):
 * each ad's remaining views today ([count]) and its daily limit when last fetched ([savedCount]),
 * the ids of the last fetched ads, and the last response text with the time it was saved.
 */
class AdViewStore(context: Context) {

    private val prefs: SharedPreferences
        get() = AppPreferences.getPreferences()

    private val _changes = MutableStateFlow(0L)

    /** Bumped by [notifyChanged] after the counts were reapplied from a fetch. */
    val changes: StateFlow<Long> get() = _changes

    /** When [saveResponse] last ran (epoch ms); 0 before the first fetch. */
    val lastFetchTime: Long
        get() = prefs.getLong(KEY_LAST_FETCH_TIME, 0L)

    val lastResponse: String?
        get() = prefs.getString(KEY_LAST_RESPONSE, null)

    val savedIds: Set<String>
        get() = prefs.getStringSet(KEY_SAVED_IDS, null)?.toSet() ?: emptySet()

    fun count(key: String): Int = prefs.getInt(KEY_COUNT + key, 0)

    fun setCount(key: String, count: Int) {
        prefs.edit().putInt(KEY_COUNT + key, count).apply()
    }

    fun savedCount(key: String): Int = prefs.getInt(KEY_SAVED_COUNT + key, 0)

    fun setSavedCount(key: String, count: Int) {
        prefs.edit().putInt(KEY_SAVED_COUNT + key, count).apply()
    }

    fun saveIds(ids: Collection<String>) {
        prefs.edit().putStringSet(KEY_SAVED_IDS, ids.toSet()).apply()
    }

    fun saveResponse(response: String) {
        prefs.edit()
            .putString(KEY_LAST_RESPONSE, response)
            .putLong(KEY_LAST_FETCH_TIME, System.currentTimeMillis())
            .apply()
    }

    fun notifyChanged() {
        _changes.value = _changes.value + 1
    }

    private companion object {
        const val KEY_LAST_FETCH_TIME = "exit_dialog_last_updated"
        const val KEY_LAST_RESPONSE = "exit_dialog_data_raw"
        const val KEY_SAVED_IDS = "exit_dialog_item_id_set"
        const val KEY_COUNT = "exit_dialog_"
        const val KEY_SAVED_COUNT = "exit_dialog_original_"
    }
}
