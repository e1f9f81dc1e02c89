/*
 * Step-selection listener that copies the drawable's title into the form's title field, calls
 * onInputChanged, and then dispatches the view model with the MESSAGE step. Both step arguments
 * are ignored.
 */
package app

class TitleStepListener internal constructor(
    internal val vm: CustomNotificationStepsViewModel,
    internal val drawable: CustomDrawable
) : StepSelectionListener {
    override fun onStepSelected(prevStep: RequestPushPermissionStep, nextStep: Int) {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        state.title.value = drawable.getTitle()
        CustomNotificationStepsViewModel.onInputChanged(vm)
        // This dispatch comes last, after the title is stored and the change is reported.
        // StepListener makes no dispatch at this point.
        CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(vm, RequestPushPermissionStep.MESSAGE), 1354999206, -1354999203,
            System.currentTimeMillis().toInt())
    }
}
