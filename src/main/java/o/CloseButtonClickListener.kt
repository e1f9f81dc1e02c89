/*
 * On click, dismisses the given chart tooltip popup with the CLOSE dismiss type and the flag
 * false.
 */
package o

import android.view.View
import com.torlavia.stockplus.ui.chart.ChartTooltipPopupWindow

class CloseButtonClickListener(@JvmField val popupWindow: ChartTooltipPopupWindow)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        popupWindow.dismiss(
            ChartTooltipPopupWindow.DismissType.CLOSE,
            false
        )
    }
}
