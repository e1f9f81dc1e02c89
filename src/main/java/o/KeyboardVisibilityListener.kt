package o

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * [View.OnLayoutChangeListener] that detects soft keyboard visibility: the keyboard
 * counts as visible when [InputMethodManager.isAcceptingText] is true and the visible
 * display frame is more than 15% shorter than the root view.
 */
class KeyboardVisibilityListener(
    val view: View,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit
) : View.OnLayoutChangeListener {

    private var keyboardVisible = false

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val rect = Rect()
        this.view.getWindowVisibleDisplayFrame(rect)

        val screenHeight = this.view.rootView.height
        val visibleHeight = rect.height()

        val imm = ContextCompat.getSystemService(this.view.context, InputMethodManager::class.java)!!

        // View shrunk significantly AND keyboard is accepting input
        val isKeyboardVisible = imm.isAcceptingText && (screenHeight - visibleHeight) > screenHeight * 0.15

        if (keyboardVisible != isKeyboardVisible) {
            keyboardVisible = isKeyboardVisible
            onKeyboardVisibilityChanged(isKeyboardVisible)
        }
    }
}
