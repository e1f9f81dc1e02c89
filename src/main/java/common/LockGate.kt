package common

import o.SettingPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings screen's lock-screen gate: whether the lock screen may open, kept in the settings
 * file. [refresh] re-reads it off the main thread; [setGate] stores a new value.
 */
class LockGate @Inject constructor(private val settings: SettingPreferences) {

    @Volatile
    var isOpen: Boolean = false
        private set

    suspend fun refresh() {
        isOpen = withContext(Dispatchers.IO) { settings.preferences.getBoolean(KEY_LOCK_GATE, false) }
    }

    suspend fun setGate(open: Boolean) {
        withContext(Dispatchers.IO) { settings.preferences.edit().putBoolean(KEY_LOCK_GATE, open).commit() }
        isOpen = open
    }

    private companion object {
        const val KEY_LOCK_GATE = "lock_gate_open"
    }
}
