package o

import android.view.View
import com.torlavia.stockplus.ui.chart.ChartTooltipPopupWindow

/** Closes the chart's tutorial tooltip when it is tapped. */
class CloseButtonClickListener(private val popup: ChartTooltipPopupWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss(ChartTooltipPopupWindow.DismissType.CLOSE, true)
    }
}
