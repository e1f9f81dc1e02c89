package common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The info strip laid over the detail portrait chart (fragment_detail_portrait_chart's
 * chart_info_view); the chart fragment hands it out to its base through getChartInfoView().
 */
class ChartInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
