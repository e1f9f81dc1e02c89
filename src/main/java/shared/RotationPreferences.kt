package shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored screen rotation settings (PrefModule).
 */
class RotationPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("rotation", Context.MODE_PRIVATE)
}
