package common

import o.SettingPreferences
import javax.inject.Inject

/** Whether the lock screen's hourly alarm should run: only while the lock screen is turned on. */
class LockscreenPolicy @Inject constructor(private val settings: SettingPreferences) {
    fun getSchedule(): Boolean = settings.isEnableLockscreen()
}
