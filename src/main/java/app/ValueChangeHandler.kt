/*
 * Text-change handler that stores each new value in the form's text field and then calls
 * onInputChanged, the same pattern NameChangeHandler uses for the name field.
 */
package app

internal class ValueChangeHandler(internal val vm: CustomNotificationStepsViewModel) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        // obtains the form state through the screen's dispatcher
        val state = CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(this.vm), 1174928872, -1174928871,
            System.currentTimeMillis().toInt()) as NotificationFormState
        // The value is stored as given, including an empty string; no check is made on it.
        state.text.value = value
        CustomNotificationStepsViewModel.onInputChanged(this.vm)
    }
    }
