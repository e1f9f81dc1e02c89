/*
 * Keyboard action handler that clears focus and then submits the LAST_NAME step; the
 * KeyboardActionScope argument it receives is not used.
 */
package o

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class KeyboardNextHandler(
    private val focusManager: FocusManager,
    private val realtime: Realtime,
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        Realtime.submitStep(realtime, FormStep.LAST_NAME)
    }
}
