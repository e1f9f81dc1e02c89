/*
 * Touch listener that forwards every touch event to the popup's chart view and consumes it,
 * turning a release inside the touched view into a click.
 */
package o

import android.view.MotionEvent
import android.view.View

import com.torlavia.stockplus.ui.chart.ChartTooltipPopupWindow

class ChartTooltipTouchListener(val popupWindow: ChartTooltipPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && event.x >= 0 && event.y >= 0 && event.x <= v.measuredWidth && event.y <= v.measuredHeight) {
            v.performClick()
            // The chart then sees the gesture as cancelled rather than released. The bounds test
            // includes the edges, so x equal to measuredWidth counts as inside.
            event.action = MotionEvent.ACTION_CANCEL
        }
        popupWindow.chartView.onTouchEvent(event)
        return true
    }
}
