/*
 * Contract for an object that handles chart touch events and reports to a ChartListener.
 */
package o;

import android.view.MotionEvent;

public interface ChartTouchHandler {
    void setChartListener(ChartListener chartListener);
    boolean onTouchEvent(MotionEvent event);
    boolean isEnabled();
}
