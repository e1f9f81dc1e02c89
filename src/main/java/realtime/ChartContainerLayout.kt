package realtime

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame the chart layout inflates its one or four charts into.
 */
open class ChartContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
