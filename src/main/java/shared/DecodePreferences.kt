package shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored decode settings (PrefModule); it reads the search information beside its own file.
 */
class DecodePreferences(context: Context, val searchInfo: SearchInfoPreferences) {
    val preferences: SharedPreferences = context.getSharedPreferences("decode", Context.MODE_PRIVATE)
}
