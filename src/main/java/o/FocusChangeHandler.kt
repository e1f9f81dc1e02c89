package o

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listener that stores the current text in the fragment's view model, then moves focus to the next element and shows
 * the soft keyboard.
 */
public class FocusChangeHandler internal constructor(
  private val fragment: InputFragment,
  private val textSource: TextSource,
  private val focusManager: FocusManager?,
  private val keyboardController: SoftwareKeyboardController?,
) : StepListener {

  @OptIn(ExperimentalComposeUiApi::class)
  override fun onStep(step: RequestPushPermissionStep, index: Int) {
    // Resolves the fragment's view model through the fragment's static accessor.
    val viewModel = InputFragment.dispatch(
      arrayOf<Any>(fragment),
      1174928872,
      -1174928871,
      System.currentTimeMillis().toInt(),
    ) as InputViewModel
    val text: String = textSource.text()
    viewModel.text.value = text
    InputFragment.refresh(fragment)
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      // Short pause before moving focus and showing the keyboard.
      delay(100L)
      focusManager?.moveFocus(FocusDirection.Next)
      keyboardController?.show()
    }
  }
}
