/*
 * Click listener that, on every click, asks the held capture activity to capture the chart for the
 * item given at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

public final class ChartCaptureClickListener implements View.OnClickListener {
    public final ChartItem item;
    public final CaptureChartActivity chartActivity;

    public ChartCaptureClickListener(CaptureChartActivity chartActivity, ChartItem item) {
        this.chartActivity = chartActivity;
        this.item = item;
    }

    /**
     * The clicked view is ignored, because the activity and item fixed at construction decide what
     * gets captured.
     */
    @Override public final void onClick(View view) {
        CaptureChartActivity.captureChart(this.chartActivity, this.item);
    }
}
