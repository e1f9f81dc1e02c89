package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

/**
 * Sends view clicks to the activity's static handler, which receives the activity this listener
 * holds.
 */
public final class LandscapeChartHandleClickListener implements View.OnClickListener {
    public final DetailLandscapeChartActivity activity;

    public LandscapeChartHandleClickListener(DetailLandscapeChartActivity detailLandscapeChartActivity) {
        this.activity = detailLandscapeChartActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailLandscapeChartActivity.handleClick(this.activity);
    }
}
