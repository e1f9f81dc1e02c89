/*
 * On a keyboard action, hides the soft keyboard if the screen has a controller for it, then runs
 * the screen's done handling.
 */
package o

import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionLambda(private val index: SecureInputScreen) : Function1<KeyboardActionScope, Unit> {

    public fun onKeyboardAction(action: KeyboardActionScope) {
        SecureInputScreen.getKeyboardController(this.index)?.hide()
        SecureInputScreen.onKeyboardDone(this.index)
    }

    override fun invoke(action: KeyboardActionScope) {
        onKeyboardAction(action)
    }
}
