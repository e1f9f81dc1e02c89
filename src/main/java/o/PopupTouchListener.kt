package o

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touch listener of [ActionButtonsPopup]'s window view: any touch outside the buttons closes the popup. */
internal class PopupTouchListener(private val popup: ActionButtonsPopup) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = ActionButtonsPopup.dismissPopup(popup)
}
