package common

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ContextProvider

/** The codes of recently opened assets, newest first, kept in the app's preferences. */
class RecentSearchRepository @Inject constructor() {
    private val prefs by lazy { ContextProvider.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    fun codes(): List<String> =
        prefs.getString(KEY_CODES, null)?.split(',')?.filter { it.isNotEmpty() }.orEmpty()

    /** Moves [code] to the front of the list; the oldest codes beyond [MAX_COUNT] drop off. */
    suspend fun add(code: String) = withContext(Dispatchers.IO) {
        val codes = (listOf(code) + codes().filter { it != code }).take(MAX_COUNT)
        prefs.edit().putString(KEY_CODES, codes.joinToString(",")).apply()
    }

    /** Drops [code] from the list. */
    suspend fun remove(code: String) = withContext(Dispatchers.IO) {
        prefs.edit().putString(KEY_CODES, codes().filter { it != code }.joinToString(",")).apply()
    }

    /** Empties the list. */
    suspend fun clear() = withContext(Dispatchers.IO) {
        prefs.edit().remove(KEY_CODES).apply()
    }

    private companion object {
        const val PREFS_NAME = "recent_search"
        const val KEY_CODES = "codes"
        const val MAX_COUNT = 50
    }
}
