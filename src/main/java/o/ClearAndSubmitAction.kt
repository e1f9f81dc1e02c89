/*
 * Zero-argument callback that empties the nickname field, clears focus and submits the NICKNAME
 * step.
 */
package o

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

class ClearAndSubmitAction(
    private val realtime: Realtime,
    private val focusManager: FocusManager,
    private val controller: SoftwareKeyboardController?,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Realtime.formState(realtime).nickname.value = ""
        focusManager.clearFocus()
        // Runs only after the field is emptied and focus cleared, and passes the keyboard
        // controller even when it is null.
        Realtime.submitStepWithFocus(realtime, FormStep.NICKNAME, focusManager, controller)
    }
}
