/*
 * On a touch-down, clears the entered text, ends the session on each keypad that exists, marks the
 * field touched and hides both keypads.
 */
package o

import android.view.MotionEvent

internal class TouchResetLambda(private val index: SecureInputScreen) : Function1<MotionEvent, Boolean> {

    public fun onTouchDown(event: MotionEvent): Boolean {
        // Action 0 is MotionEvent.ACTION_DOWN; move, up and other actions leave the state
        // untouched.
        if (event.getAction() == 0) {
            SecureInputScreen.getUiState(this.index).inputText.value = ""
            SecureInputScreen.getFirstKeypad(this.index)?.finishTransKey()
            SecureInputScreen.getSecondKeypad(this.index)?.finishTransKey()
            SecureInputScreen.getUiState(this.index).isTouched.value = true
            SecureInputScreen.getUiState(this.index).isFirstKeypadShown.value = false
            SecureInputScreen.getUiState(this.index).isSecondKeypadShown.value = false
        }
        // The result is always false, whatever the action.
        return false
    }

    override fun invoke(event: MotionEvent): Boolean {
        return onTouchDown(event)
    }
}
