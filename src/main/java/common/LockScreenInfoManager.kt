package common

import android.content.Context
import androidx.core.content.edit

/** The lock screen's info sheet is offered once: the first ask says yes and records it. */
class LockScreenInfoManager @Injected constructor(context: Context) {
    private val prefs = context.getSharedPreferences("lockscreen_info", Context.MODE_PRIVATE)

    suspend fun shouldShowInfo(): Boolean {
        if (prefs.getBoolean(KEY_SHOWN, false)) return false
        prefs.edit { putBoolean(KEY_SHOWN, true) }
        return true
    }

    private companion object {
        const val KEY_SHOWN = "KEY_LOCKSCREEN_INFO_SHOWN"
    }
}
