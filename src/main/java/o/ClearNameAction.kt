/*
 * Zero-argument callback that empties the title field, clears focus and then submits the LAST_NAME
 * step through the shared Realtime helpers.
 */
package o

import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

class ClearNameAction(
    private val realtime: Realtime,
    private val focusManager: FocusManager,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Realtime.formState(realtime).title.value = ""
        focusManager.clearFocus()
        Realtime.submitStep(realtime, FormStep.LAST_NAME)
    }
}
