/*
 * Confirm callback that reads the state's checked value through SavedStateOwnerContent.isChecked
 * and stores it as the settings store's option flag.
 */
package o

import androidx.compose.runtime.MutableState

internal class IconSizeUpdater(internal val stateFlag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        updateIconSize()
    }

    fun updateIconSize() {
        AppServices.settingsStore().setOptionEnabled(SavedStateOwnerContent.isChecked(stateFlag))
    }
}
