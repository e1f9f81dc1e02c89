package shared

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored state of the term explanation popups (PrefModule).
 */
class SemanticsPopupPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("semantics_popup", Context.MODE_PRIVATE)
}
