/*
 * Handles a click by telling the callback of the selection first, then dismissing the popup.
 */
package realtime

import android.view.View

class DismissPopupClickListener(
    val callback: ActionPopupWindow.Callback,
    val window: ActionPopupWindow
) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.onSelected()
        window.dismiss()
    }
}
