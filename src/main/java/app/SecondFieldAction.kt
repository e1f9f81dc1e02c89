/*
 * Keyboard-action handler that clears focus and dispatches the view model with the SUBTITLE step.
 * It ignores the action scope and does not write any form field itself.
 */
package app

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class SecondFieldAction(internal val focusManager: FocusManager, internal val vm: CustomNotificationStepsViewModel) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(vm, RequestPushPermissionStep.SUBTITLE), 1354999206, -1354999203,
            System.currentTimeMillis().toInt())
    }
}
