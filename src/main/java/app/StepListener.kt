/*
 * Step-selection listener that copies the drawable's title into the form's subtitle field and then
 * calls onInputChanged. Neither prevStep nor nextStep affects what it does.
 */
package app

class StepListener internal constructor(internal val vm: CustomNotificationStepsViewModel, internal val drawable: CustomDrawable) :
    StepSelectionListener {
    override fun onStepSelected(prevStep: RequestPushPermissionStep, nextStep: Int) {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        // getTitle() is read from the captured drawable each time a step is selected, not once at
        // construction.
        state.subtitle.value = drawable.getTitle()
        CustomNotificationStepsViewModel.onInputChanged(vm)
    }
}
