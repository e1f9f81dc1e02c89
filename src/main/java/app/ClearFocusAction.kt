/*
 * Callback with no arguments that empties the form's title field, clears input focus, and then
 * passes the view model with the TITLE step to the dispatcher.
 */
package app

import androidx.compose.ui.focus.FocusManager

internal class ClearFocusAction(internal val vm: CustomNotificationStepsViewModel, internal val focusManager: FocusManager) : () -> Unit {
    public override fun invoke() {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(this.vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        state.title.value = ""
        // Runs after the title is emptied and before the TITLE dispatch, so that dispatch happens
        // with no field focused.
        this.focusManager.clearFocus()
        CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(this.vm, RequestPushPermissionStep.TITLE), 1354999206, -1354999203,
            System.currentTimeMillis().toInt())
    }
}
