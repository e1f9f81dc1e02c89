package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The realtime screen's summary area (layout id realtime_summary): a vertical container of its rows. */
class RealtimeSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
