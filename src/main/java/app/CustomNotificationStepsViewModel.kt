package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModel

/** The fields of the custom notification form, as the steps edit them. */
class NotificationFormState {
    val title: MutableState<String> = mutableStateOf("")
    val subtitle: MutableState<String> = mutableStateOf("")
    val message: MutableState<String> = mutableStateOf("")
    val text: MutableState<String> = mutableStateOf("")
    val name: MutableState<String> = mutableStateOf("")
}

/** A choice offered for a step of the form; its title fills the step's field. */
interface CustomDrawable {
    fun getTitle(): String
}

/**
 * The custom notification form, filled in steps (title, subtitle, message): it keeps the fields,
 * the step in focus and whether the form can be sent (a title and a message are written).
 */
class CustomNotificationStepsViewModel : ViewModel() {
    val formState = NotificationFormState()

    val step: MutableState<RequestPushPermissionStep> = mutableStateOf(RequestPushPermissionStep.DEFAULT)

    val canSubmit: MutableState<Boolean> = mutableStateOf(false)

    companion object {
        private const val OP_FORM_STATE = 1174928872
        private const val OP_SELECT_STEP = 1354999206

        /**
         * The screen's dispatcher: [OP_FORM_STATE] hands back the form state of args[0];
         * [OP_SELECT_STEP] moves args[0] to the step args[1].
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, op: Int, check: Int, stamp: Int): Any? {
            val vm = args[0] as CustomNotificationStepsViewModel
            return when (op) {
                OP_FORM_STATE -> vm.formState
                OP_SELECT_STEP -> {
                    vm.step.value = args[1] as RequestPushPermissionStep
                    null
                }
                else -> throw IllegalArgumentException("CustomNotificationStepsViewModel.dispatch: unknown operation $op")
            }
        }

        /** A field changed: whether the form can be sent is worked out again. */
        @JvmStatic
        fun onInputChanged(vm: CustomNotificationStepsViewModel) {
            vm.canSubmit.value = vm.formState.title.value.isNotBlank() && vm.formState.message.value.isNotBlank()
        }

        /** Moves the form to [step] with no field in focus and the keyboard hidden. */
        @JvmStatic
        fun moveToStep(
            vm: CustomNotificationStepsViewModel,
            step: RequestPushPermissionStep,
            focusManager: FocusManager,
            keyboardController: SoftwareKeyboardController?,
        ) {
            focusManager.clearFocus()
            keyboardController?.hide()
            vm.step.value = step
        }
    }
}
