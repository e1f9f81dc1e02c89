package shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored auto scroll settings (PrefModule).
 */
class AutoScrollPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("auto_scroll", Context.MODE_PRIVATE)
}
