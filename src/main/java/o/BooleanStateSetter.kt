/*
 * Wraps a Boolean MutableState as a callback, and each call passes the new value with that state
 * to SavedStateOwnerContent.setChecked.
 */
package o

import androidx.compose.runtime.MutableState

internal class BooleanStateSetter(internal val state: MutableState<Boolean>) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        applyFlag(enabled)
    }

    fun applyFlag(enabled: Boolean) {
        SavedStateOwnerContent.setChecked(state, enabled)
    }
}
