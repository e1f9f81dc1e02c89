/*
 * Applies a line chart's zoom mode to a zoomable chart passed in as a consumed item, turning
 * horizontal and vertical zoom on or off according to the mode.
 */
package common;

import com.torlavia.stockplus.view.widget.chart.KSLineChart;

public final class ChartZoomConfigurer implements ItemConsumer {
    public final KSLineChart chart;

    @Override
    public final void accept(Object value) {
        KSLineChart kSLineChart = this.chart;
        // The item must be a ZoomableChart; any other type fails this cast with a
        // ClassCastException.
        Zoomable zoomable = (ZoomableChart) value;
        boolean enabled = true;
        switch (kSLineChart.zoomMode) {
            case DEFAULT:
                // Horizontal zoom only when the chart shows a single series.
                if (kSLineChart.dataSets.size() != 1) {
                    enabled = false;
                }
                // Only horizontal zoom is set here, so vertical zoom keeps its previous setting;
                // with two data sets, enabled is false and horizontal zoom is turned off.
                zoomable.setHorizontalZoomEnabled(enabled);
                return;
            case HORIZONTAL:
                zoomable.setHorizontalZoomEnabled(true);
                zoomable.setVerticalZoomEnabled(false);
                return;
            case VERTICAL:
                zoomable.setHorizontalZoomEnabled(false);
                zoomable.setVerticalZoomEnabled(true);
                return;
            case BOTH:
                zoomable.setZoomEnabled(true);
                return;
            case NONE:
                zoomable.setZoomEnabled(false);
                return;
            default:
                return;
        }
    }

    public ChartZoomConfigurer(KSLineChart kSLineChart) {
        this.chart = kSLineChart;
    }
}
