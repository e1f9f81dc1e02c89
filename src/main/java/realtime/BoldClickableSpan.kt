/*
 * Clickable text span that passes each click to the given listener, a no-op by default, and keeps
 * the base link styling but turns off the underline and draws bold.
 */
package realtime

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class BoldClickableSpan(val id: Long, val text: String, private val listener: (View) -> Unit = {}): ClickableSpan() {
    override fun onClick(widget: View) {
        listener(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.typeface = Typeface.DEFAULT_BOLD
    }
}
