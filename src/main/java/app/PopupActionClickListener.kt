/*
 * On each click, runs the popup's action callback first and then dismisses the ActionPopupWindow.
 */
package app

import android.view.View

internal class PopupActionClickListener(private val action: ActionPopupWindow.OnActionListener,private val impl: ActionPopupWindow): View.OnClickListener {
    override fun onClick(v: View?) {
        action.onAction()
        impl.dismiss()
    }
}
