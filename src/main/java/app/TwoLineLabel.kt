package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A title over a subtitle that reads as one text to accessibility (title, then subtitle). */
class TwoLineLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
        accessibilityDelegate = TwoLineLabelAccessibilityDelegate(this)
    }

    companion object {
        @JvmStatic
        fun titleView(label: TwoLineLabel): TextView? = label.title

        @JvmStatic
        fun subtitleView(label: TwoLineLabel): TextView? = label.subtitle
    }
}
