package common

import javax.inject.Inject

/**
 * What the favourite group sheet tells the app: the user's choice of adding assets at the top
 * or the bottom of a group, kept in the settings the search screen reads it from.
 */
class FavoriteGroupCallback @Inject constructor(
    private val settings: SettingsRepository,
) {
    fun onAddPositionChanged(isTop: Boolean) = settings.setAddToTop(isTop)
}
