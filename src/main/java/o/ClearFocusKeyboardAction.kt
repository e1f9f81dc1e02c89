/*
 * Empties the scope's query value, clears focus, then passes the focus manager and keyboard
 * controller to the scope helper; invoke() simply delegates.
 */
package o

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearFocusKeyboardAction(
    private val scope: ScopeHelper,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController,
) : () -> Unit {
    override fun invoke() {
        clearQuery()
    }

    fun clearQuery() {
        val state =
            ScopeHelper.invokeScoped(
                arrayOf(scope),
                1686272524,
                -1686272522,
                System.currentTimeMillis().toInt(),
            )
                as ScopeState
        // Unlike the clear-focus action, this resets queryState rather than textState.
        state.queryState.value = ""
        focusManager.clearFocus()
        ScopeHelper.applyFocus(scope, focusManager, keyboardController)
    }
}
