package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment

/**
 * The trade screen as its listeners see it: they hold the screen and read and write its
 * [UiState] through [getUiState].
 */
abstract class TradeFragment : Fragment() {

    /** The screen's switches. */
    class UiState {
        /** Whether the screen's toggle is on; flipping it on shows a toast. */
        val isToggled: MutableState<Boolean> = mutableStateOf(false)
    }

    private val uiState = UiState()

    companion object {
        @JvmStatic
        fun getUiState(fragment: TradeFragment): UiState = fragment.uiState
    }
}
