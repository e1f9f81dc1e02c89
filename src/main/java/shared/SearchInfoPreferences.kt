package shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored search information (PrefModule).
 */
class SearchInfoPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("search_info", Context.MODE_PRIVATE)
}
