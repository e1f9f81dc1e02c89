/*
 * Forwards a click to the static DetailLandscapeChartActivity.handleArgsClick, passing the
 * activity and the ChartArgs captured at construction, so each listener instance is tied to one
 * set of chart arguments; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

public final class DetailLandscapeChartClickListener implements View.OnClickListener {
    public final DetailLandscapeChartActivity activity;
    public final ChartArgs args;

    public DetailLandscapeChartClickListener(DetailLandscapeChartActivity detailLandscapeChartActivity, ChartArgs chartArgs) {
        this.activity = detailLandscapeChartActivity;
        this.args = chartArgs;
    }

    @Override
    public final void onClick(View view) {
        DetailLandscapeChartActivity.handleArgsClick(this.activity, this.args);
    }
}
