package o

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * When the user last looked at each profit badge, by the badge's key (epoch time as the server
 * gives a badge's updatedAt); 0 for a badge never seen. Kept as SettingPreferences' profit badge
 * last values.
 */
class LastSeenStore @Inject constructor(@ApplicationContext context: Context) {

    private val settings = SettingPreferences(context)

    fun getLastSeen(key: String): Long = settings.getProfitBadgeLastValue(key)
}
