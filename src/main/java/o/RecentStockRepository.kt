package o

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The stocks the user opened lately, newest first (at most [MAX_ITEMS]), kept in the app's
 * preferences: the detail screens add to it and the recent stock editor removes from it. One
 * instance serves the app, so every screen observes the same list.
 */
@Singleton
class RecentStockRepository @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val items = MutableStateFlow(read())

    /** The recent stocks, now and after each change. */
    fun observeRecentItems(): Flow<List<RecentItem>> = items.asStateFlow()

    /** Puts the stock of [code] first; an earlier entry of it is dropped. */
    fun addRecentItem(code: String, type: Int) {
        if (code.isEmpty()) return
        write((listOf(RecentItem(code, type)) + items.value.filter { it.code != code }).take(MAX_ITEMS))
    }

    /** Removes the stocks of these codes. */
    fun updateRecentItems(codes: List<String>) {
        write(items.value.filter { it.code !in codes })
    }

    private fun read(): List<RecentItem> =
        preferences.getString(KEY_ITEMS, null).orEmpty()
            .split(ITEM_SEPARATOR)
            .filter { it.isNotEmpty() }
            .map { entry ->
                val parts = entry.split(FIELD_SEPARATOR)
                RecentItem(parts[0], parts.getOrNull(1)?.toIntOrNull() ?: 0)
            }

    @Synchronized
    private fun write(list: List<RecentItem>) {
        preferences.edit()
            .putString(KEY_ITEMS, list.joinToString(ITEM_SEPARATOR) { "${it.code}$FIELD_SEPARATOR${it.type}" })
            .apply()
        items.value = list
    }

    private companion object {
        const val PREFERENCES = "recent_stocks"
        const val KEY_ITEMS = "items"
        const val ITEM_SEPARATOR = ";"
        const val FIELD_SEPARATOR = ","
        const val MAX_ITEMS = 30
    }
}
