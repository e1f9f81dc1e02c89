/*
 * Keyboard-action callback that ignores its KeyboardActionScope and forwards the fragment, focus
 * manager and keyboard controller to FormFragment.handleFocus with two fixed constants and the
 * current time.
 */
package o

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardFocusActionHandler(
    private val listener: FormFragment,
    private val manager: FocusManager,
    private val controller: SoftwareKeyboardController,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(
        scope: KeyboardActionScope,
    ) {
        // Unlike FieldResetAction, no form state is changed before this call.
        FormFragment.handleFocus(
            arrayOf<Any?>(listener, manager, controller),
            -375887297,
            375887299,
            System.currentTimeMillis().toInt()
        )
    }
}
