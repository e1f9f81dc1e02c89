/*
 * Zero-argument callback that empties the first-name field, clears focus, then submits the
 * FIRST_NAME step through the shared Realtime helpers.
 */
package o

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearFocusActionForRealtime(
    private val realtime: Realtime,
    private val focusManager: FocusManager,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Realtime.formState(realtime).firstName.value = ""
        focusManager.clearFocus()
        Realtime.submitStep(realtime, FormStep.FIRST_NAME)
    }
}
