package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The bottom tab bar of the detail screen (id bottom_tabs in activity_detail): a horizontal row
 * that the screen fills with its tabs.
 */
class DetailBottomTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }
}
