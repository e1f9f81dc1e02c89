/*
 * Click listener that runs the given action, then dismisses the popup, in that order.
 */
package o

import android.view.View

class DismissClickListenerForPopup(
    @JvmField val action: ZipCombineTransform.Action,
    @JvmField val popup: ZipCombineTransform
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.perform()
        popup.dismiss()
    }
}
