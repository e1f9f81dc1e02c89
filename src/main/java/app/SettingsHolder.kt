package app

import o.SettingStore
import o.UserSettingsComponent

/** The app's settings, reached without injection (the stock name formatter reads them). */
object SettingsHolder {
    @JvmStatic
    fun settings(): SettingStore = UserSettingsComponent.userSettings
}
