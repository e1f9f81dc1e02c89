package common

import javax.inject.Inject
import realtime.DefaultPreferences

/**
 * The search screen's user settings, kept in the app's default preferences: whether picked assets
 * are added at the top of the favourite group (else at the bottom).
 */
class SettingsRepository @Inject constructor(
    private val preferences: DefaultPreferences,
) {
    fun isAddToTop(): Boolean = preferences.isAddToTop()

    fun setAddToTop(addToTop: Boolean) = preferences.setAddToTop(addToTop)
}
