/*
 * Passes a tag click to the helper's callback only when AccessChecker allows it, otherwise showing
 * AccessNotice.
 */
package o

import android.view.View

class CheckedTagClickListener(val helper: ClickHelper) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!AccessChecker.get().isAllowed()) {
            AccessChecker.get()
            AccessNotice.show()
            return
        }
        helper.callback.onTagClick(v.tag as Int)
    }
}
