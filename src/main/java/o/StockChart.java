package o;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A line chart (LineChartView's series mode) with the touch, zoom and view-port settings of the
 * AI chart-analysis rows.
 */
public class StockChart extends LineChartView {
    private boolean pinchZoom;
    private boolean dragEnabled = true;

    public StockChart(Context context) {
        super(context);
        setNoDataText("");
    }

    public StockChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoDataText("");
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }
}
