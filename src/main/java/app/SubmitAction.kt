/*
 * Callback that empties the form's subtitle, clears focus, and then dispatches the view model with
 * the SUBTITLE step. It makes the same dispatch as SecondFieldAction but blanks the field first.
 */
package app

import androidx.compose.ui.focus.FocusManager

internal class SubmitAction : Function0<Unit> {
    internal val vm: CustomNotificationStepsViewModel
    internal val focusManager: FocusManager
    constructor(vm: CustomNotificationStepsViewModel, focusManager: FocusManager) {
        this.vm = vm
        this.focusManager = focusManager
    }
    override operator fun invoke() {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(this.vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        // The field is blanked before the dispatch, so the SUBTITLE dispatch runs with an empty
        // subtitle in the form state.
        state.subtitle.value = ""
        this.focusManager.clearFocus()
        CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(this.vm, RequestPushPermissionStep.SUBTITLE), 1354999206, -1354999203,
            System.currentTimeMillis().toInt())
    }
}
