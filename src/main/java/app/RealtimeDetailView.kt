package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The realtime screen's detail area (layout id realtime_detail): a vertical container of its rows. */
class RealtimeDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
