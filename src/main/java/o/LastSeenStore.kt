package o

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * When the user last looked at each profit badge, by the badge's key (epoch time as the server
 * gives a badge's updatedAt); 0 for a badge never seen.
 */
class LastSeenStore @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    fun getLastSeen(key: String): Long = prefs.getLong(key, 0L)

    companion object {
        private const val PREFERENCE_FILE_NAME = "com.torlavia.stockplus.badge_last_seen"
    }
}
