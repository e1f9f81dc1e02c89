/*
 * Link movement method that clears any selection and sets a fully transparent highlight before
 * each touch, so tapped links show no highlight, then defers to standard link handling.
 */
package app

import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class HostFragmentLinkMovementMethod internal constructor() : LinkMovementMethod() {

    override fun onTouchEvent(textView: TextView, spannable: Spannable, motionEvent: MotionEvent): Boolean {
        Selection.removeSelection(spannable)
        textView.setHighlightColor(Color.argb(0, 0, 0, 0))
        return super.onTouchEvent(textView, spannable, motionEvent)
    }
}
