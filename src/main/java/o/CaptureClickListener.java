/*
 * Click listener that opens the chart capture screen with the chart parameters and activity fixed
 * at construction, so each click reuses the same pair.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

public final class CaptureClickListener implements View.OnClickListener {
    public final ChartParams params;
    public final CaptureChartActivity activity;

    public CaptureClickListener(ChartParams params, CaptureChartActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Passes both stored references to the static opener and does nothing else.
        CaptureChartActivity.open(this.params, this.activity);
    }
}
