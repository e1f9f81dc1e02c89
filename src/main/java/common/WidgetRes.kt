package common

import com.torlavia.stockplus.R

/** Styleables of the app's own widgets (MoreLessTextView reads its attributes through them). */
object WidgetRes {
    object Styleable {
        /** MoreLessTextView's attributes; index 0 is showArrow (whether the open/close arrow is drawn). */
        val marginAttrs: IntArray
            get() = R.styleable.MoreLessTextView
    }
}
