package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Makes the links of a text clickable: a tapped URL opens from [context] (the screen showing the
 * text); other clickable spans keep the default handling.
 */
class LinkClickMovementMethod(private val context: Context) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (span != null) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
                } catch (e: ActivityNotFoundException) {
                    // No app opens this link: the tap does nothing.
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
