package common

import kotlinx.coroutines.flow.StateFlow
import o.AssetBlockUi

/**
 * How favorite assets are shown: as blocks or as a list. The choice is the one [AssetBlockUi]
 * keeps in the app's preferences; blockTypeFlow tells the screens showing favorites when it is
 * toggled.
 */
object FavoriteListTypePreference {
    @JvmStatic
    fun isBlockType(): Boolean = AssetBlockUi.isBlockUiModeOn()

    @JvmStatic
    fun toggle() = AssetBlockUi.toggleBlockUiMode()

    @JvmStatic
    fun blockTypeFlow(): StateFlow<Boolean> = AssetBlockUi.isBlockUiModeOnFlow
}
