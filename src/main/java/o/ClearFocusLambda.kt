/*
 * Serves as a no-argument callback that empties the state's title, clears focus, then hands the
 * patch with RequestPushPermissionStep.DEFAULT to Patch.dispatch.
 */
package o

import androidx.compose.ui.focus.FocusManager
import app.RequestPushPermissionStep

class ClearFocusLambda(
    private val patch: Patch,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        Patch.getState(patch).apply {
            title.setValue("")
            focusManager.clearFocus()
        }
        // The current time in milliseconds is truncated to Int, so this argument wraps and can be
        // negative.
        Patch.dispatch(
            arrayOf<Any>(patch, RequestPushPermissionStep.DEFAULT),
            -283993820,
            283993823,
            System.currentTimeMillis().toInt()
        )
    }
}
