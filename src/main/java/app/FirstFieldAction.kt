/*
 * Keyboard-action handler that clears focus and then dispatches the view model with the TITLE
 * step. It does the same dispatch as ClearFocusAction but leaves the title text unchanged.
 */
package app

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class FirstFieldAction : Function1<KeyboardActionScope, Unit> {
    internal val focusManager: FocusManager
    internal val vm: CustomNotificationStepsViewModel
    constructor(focusManager: FocusManager, vm: CustomNotificationStepsViewModel) {
        this.focusManager = focusManager
        this.vm = vm
    }
    /**
     * The scope argument is never read. Only the captured focus manager and view model are used.
     */
    override operator fun invoke(scope: KeyboardActionScope) {
        this.focusManager.clearFocus()
        CustomNotificationStepsViewModel.dispatch(arrayOf<Any>(this.vm, RequestPushPermissionStep.TITLE), 1354999206, -1354999203,
            System.currentTimeMillis().toInt())
    }
}
