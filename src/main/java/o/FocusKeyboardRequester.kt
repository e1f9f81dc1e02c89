package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.RequestPushPermissionStep
import app.StepSelectionListener

/**
 * On step selection, fills the fragment's form state with text, then moves focus and shows the
 * keyboard.
 */
class FocusKeyboardRequester internal constructor(
    private val fragment: HostFragment,
    private val reusable: TextSource,
    private val focusManager: FocusManager?,
    private val keyboardController: SoftwareKeyboardController?
): StepSelectionListener {

    /**
     * The step and mode arguments are not read, so every call does the same work.
     */
    override fun onStepSelected(
        step: RequestPushPermissionStep,
        mode: Int
    ) {
      // The result is cast to FormState, so any other return type throws ClassCastException.
      val state = HostFragment.invokeAction(
              arrayOf<Any?>(fragment), 1686272524, -1686272522, System.currentTimeMillis().toInt()
          ) as FormState
      state.text.value = this.reusable.currentText()
      // Its return value is discarded, and it runs only after the text is stored.
      HostFragment.invokeAction(
              arrayOf<Any?>(fragment), 1978664275, -1978664274, System.currentTimeMillis().toInt()
          )
         // Runs in the view lifecycle scope, so the delayed focus change is cancelled if the view
         // is destroyed first.
         fragment.viewLifecycleOwner.lifecycleScope.launch {
             // Wait briefly, then move focus to the next field and show the keyboard.
             delay(100)
             focusManager?.moveFocus(FocusDirection.Next)
             keyboardController?.show()
         }
    }
}
