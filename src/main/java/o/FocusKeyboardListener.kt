/*
 * Handles a step by copying the source's text into the state's inputText and dispatching the
 * patch, then advancing focus and showing the keyboard after a short delay.
 */
package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FocusKeyboardListener(
    private val patch: Patch,
    private val source: StringSource,
    private val focusManager: FocusManager?,
    private val keyboardController: SoftwareKeyboardController?
) : StepListener {

    override fun onStep(step: RequestPushPermissionStep, index: Int) {
        Patch.getState(patch).apply {
            inputText.setValue(
                source.text()
            )
        }
        Patch.dispatch(arrayOf<Any>(patch), 1841506200, -1841506199, System.currentTimeMillis().toInt())

        // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed before the delay ends.
        patch.viewLifecycleOwner.lifecycleScope.launch {
            delay(100L)
            // Each action is skipped when its controller is null.
            focusManager?.moveFocus(FocusDirection.Next)
            keyboardController?.show()
        }
    }
}
