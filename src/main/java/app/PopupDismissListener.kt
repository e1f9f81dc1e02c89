/*
 * Click listener that dismisses its OptionPopupWindow on each click.
 */
package app

import android.view.View

class PopupDismissListener(@JvmField val popup: OptionPopupWindow) :
    View.OnClickListener {

    override fun onClick(view: View) {

        popup.dismiss()
    }
}
