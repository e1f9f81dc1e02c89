/*
 * On click, runs the callback's confirm action first, then dismisses the popup.
 */
package o

import android.view.View

class PopupClickListener(
    @JvmField val callback: ActionPopup.Callback,
    @JvmField val popup: ActionPopup,
) : View.OnClickListener {
  override fun onClick(v: View?) {
      callback.onConfirm()
      popup.dismiss()
  }
}
