/*
 * Keeps one on/off mode in memory as a state flow, starting from the saved preference (false if
 * unset). Toggling saves the inverted value, then publishes it to collectors.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import realtime.AppPreferences

object AssetBlockUi {

    /**
     * Read once, when the object is first used. After that, only toggleBlockUiMode changes this
     * flow.
     */
    private val blockUiModeFlow = MutableStateFlow(
        AppPreferences.getPreferences().getBoolean("ASSET_BLOCK_UI_MODE", false))

    fun isBlockUiModeOn(): Boolean = blockUiModeFlow.value

    val isBlockUiModeOnFlow: MutableStateFlow<Boolean>
        get() = blockUiModeFlow

    fun toggleBlockUiMode() {
        val newValue = !blockUiModeFlow.value
        AppPreferences.getPreferences().edit().apply {
            putBoolean("ASSET_BLOCK_UI_MODE", newValue)
            apply()
        }
        blockUiModeFlow.tryEmit(newValue)
    }
}
