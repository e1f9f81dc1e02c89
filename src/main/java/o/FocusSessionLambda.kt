package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.RequestPushPermissionStep

/**
 * Passes a chosen [FocusSessionState] to the session's step handler. Once the
 * step reports back, the state's text is stored and, after a short delay,
 * focus moves to the next element and the software keyboard is shown.
 */
internal class FocusSessionLambda(
    private val focusSession: FocusSession,
    private val step: RequestPushPermissionStep,
    private val focusManager: FocusManager?,
    private val keyboardController: SoftwareKeyboardController?
) : (FocusSessionState) -> Unit {

    override fun invoke(state: FocusSessionState) {
        focusSession.stepHandler().handle(state, step, object : StepCallback {
            override fun onStep(step: RequestPushPermissionStep, offset: Int) {
                FocusSession.getModel(focusSession).inputValue.value = state.text()
                FocusSession.refresh(focusSession)

                focusSession.viewLifecycleOwner.lifecycleScope.launch {
                    delay(100)
                    focusManager?.moveFocus(FocusDirection.Next)
                    keyboardController?.show()
                }
            }
        })
    }
}
