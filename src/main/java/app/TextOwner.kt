package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** A view around one text that its accessibility delegate reads out (a fixed text when it is empty). */
class TextOwner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val textView = TextView(context)

    init {
        addView(textView)
        accessibilityDelegate = TextAccessibilityDelegate(this)
    }

    companion object {
        @JvmStatic
        fun getTextView(owner: TextOwner): TextView? = owner.textView
    }
}
