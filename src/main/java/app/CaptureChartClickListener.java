/*
 * Click listener that forwards every click to the static CaptureChartActivity.onViewClicked for
 * the captured activity, ignoring which view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

public final class CaptureChartClickListener implements View.OnClickListener {
    public final CaptureChartActivity activity;

    public CaptureChartClickListener(CaptureChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CaptureChartActivity.onViewClicked(this.activity);
    }
}
