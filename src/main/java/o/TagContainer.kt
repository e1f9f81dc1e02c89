package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row of tag views of the alarm screen's chart header (layout activity_alarm_modify,
 * container_tags): its children are laid out side by side.
 */
class TagContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
