/*
 * Text-change handler that writes each new value into the form's name field and then notifies the
 * view model through onInputChanged.
 */
package app

internal class NameChangeHandler(internal val vm: CustomNotificationStepsViewModel) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        state.name.value = value
        // Runs after the assignment, so the new name is already stored when onInputChanged is
        // called.
        CustomNotificationStepsViewModel.onInputChanged(vm)
    }
    }
