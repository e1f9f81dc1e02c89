/*
 * Clears the shared selection in the form state, then hands the fragment, focus manager and
 * keyboard controller to FormFragment.handleFocus.
 */
package o

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class FieldResetAction(
    private val listener: FormFragment,
    private val manager: FocusManager,
    private val controller: SoftwareKeyboardController,
) : () -> Unit {
    override fun invoke() {
        val fields = FormFragment.getFormState(listener)
        fields.selection.setValue("")

        // Mirrors the call in KeyboardFocusActionHandler; only the current time, truncated to Int,
        // differs between calls.
        FormFragment.handleFocus(
            arrayOf<Any?>(listener, manager, controller),
            -375887297,
            375887299,
            System.currentTimeMillis().toInt()
        )
    }
}
