/*
 * Empties the scope's text value, clears focus and notifies the scope helper, as a no-argument
 * callback.
 */
package o

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAction(
    private val scope: ScopeHelper,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        clearFocus()
    }

    fun clearFocus() {
        val state =
            ScopeHelper.invokeScoped(
                arrayOf(scope),
                1686272524,
                -1686272522,
                System.currentTimeMillis().toInt(),
            )
                as ScopeState
        state.textState.value = ""
        focusManager.clearFocus()
        // Runs last, after the text value is already empty and focus is cleared.
        ScopeHelper.notifyScopeChanged(scope)
    }
}
