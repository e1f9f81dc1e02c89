/*
 * Callback that empties the form's message field and clears focus. It then moves the screen to the
 * MESSAGE step through moveToStep, which also receives the focus manager and keyboard controller.
 */
package app

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(
    internal val vm: CustomNotificationStepsViewModel,
    internal val focusManager: FocusManager,
    internal val keyboardController: SoftwareKeyboardController
) : () -> Unit {
    override fun invoke() {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        state.message.value = ""
        focusManager.clearFocus()
        // Unlike the other actions, this step change goes through moveToStep rather than the
        // dispatcher, and it passes the keyboard controller along.
        CustomNotificationStepsViewModel.moveToStep(vm, RequestPushPermissionStep.MESSAGE, focusManager, keyboardController)
    }
    }
