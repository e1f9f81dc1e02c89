package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The screen behind [SelectedTabContent]: it holds the three input values and answers the fields'
 * edits and the keypad field's click.
 */
interface InputScreen {
    /** The values the three fields show. */
    val inputState: InputFieldValues

    /** The first (number) field was edited. */
    fun FirstFieldUpdater(value: String)

    /** The last field was edited. */
    fun SecondFieldUpdater(value: String)

    /** Opens the entry of the middle field, which takes no keyboard input of its own. */
    fun openSecondField(focusManager: FocusManager, keyboardController: SoftwareKeyboardController?)
}

/** The three values of [SelectedTabContent], in field order. */
class InputFieldValues {
    val valueState: MutableState<String> = mutableStateOf("")
    val value1State: MutableState<String> = mutableStateOf("")
    val value2State: MutableState<String> = mutableStateOf("")
}
