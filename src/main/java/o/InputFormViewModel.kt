package o

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * The input form's three fields (a text, a number and a last number), kept as Compose state so the
 * form redraws as the user types; the form's button is enabled once all three are filled.
 */
class InputFormViewModel : ViewModel() {
    private var textState by mutableStateOf("")
    private var numberState by mutableStateOf("")
    private var lastNumberState by mutableStateOf("")

    fun getTextInput(): String = textState

    fun setTextInput(value: String) {
        textState = value
    }

    fun getNumberInput(): String = numberState

    /** Keeps the digits only. */
    fun setNumberInput(value: String) {
        numberState = value.filter { it.isDigit() }
    }

    fun getLastNumberInput(): String = lastNumberState

    /** Keeps the digits only. */
    fun setLastNumberInput(value: String) {
        lastNumberState = value.filter { it.isDigit() }
    }

    /** All three fields are filled. */
    fun isFilled(): Boolean = textState.isNotEmpty() && numberState.isNotEmpty() && lastNumberState.isNotEmpty()

    companion object {
        /**
         * The form's indirect calls on args[0] by selector pair: 3 reads the last number, 2 says
         * whether the form is filled; the form's long-press call is not in the tree and fails
         * naming itself.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val viewModel = args[0] as InputFormViewModel
            return when (first + second) {
                3 -> viewModel.getLastNumberInput()
                2 -> viewModel.isFilled()
                else -> throw IllegalStateException("InputFormViewModel.dispatch: call ${first + second} is not in the tree")
            }
        }
    }
}
