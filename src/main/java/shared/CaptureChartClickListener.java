/*
 * Forwards a click to CaptureChartActivity.onOptionClicked with the position and activity captured
 * at construction, so each option's view gets its own listener carrying its own index.
 */
package shared;

import android.view.View;

import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;

public final class CaptureChartClickListener implements View.OnClickListener {
    public final CaptureChartActivity activity;
    public final int position;

    public CaptureChartClickListener(int position, CaptureChartActivity captureChartActivity) {
        this.position = position;
        this.activity = captureChartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CaptureChartActivity.onOptionClicked(this.position, this.activity);
    }
}
