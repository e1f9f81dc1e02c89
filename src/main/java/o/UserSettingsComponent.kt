package o

import com.torlavia.stockplus.KSApp

/** The app's setting preferences, reached without injection (the profile editor reads them). */
object UserSettingsComponent {
    val userSettings: SettingPreferences by lazy { SettingPreferences(KSApp.appContext()) }
}
