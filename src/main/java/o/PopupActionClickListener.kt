/*
 * Runs the popup's action callback first, then dismisses that popup, on every click of the view.
 */
package o

import android.view.View
import app.ActionPopupWindow

class PopupActionClickListener(
    @JvmField val listener: ActionPopupWindow.OnActionListener,
    @JvmField val popupWindow: ActionPopupWindow
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onAction()
        popupWindow.dismiss()
    }
}
