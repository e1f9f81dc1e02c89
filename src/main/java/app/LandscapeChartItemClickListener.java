/*
 * Click listener that captures an activity and an index when created and passes both to
 * DetailLandscapeChartActivity.onItemClick on each click, whatever view was clicked.
 */
package app;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

public final class LandscapeChartItemClickListener implements View.OnClickListener {
    public final DetailLandscapeChartActivity activity;
    /**
     * Fixed at construction, so each index needs its own listener instance.
     */
    public final int index;

    public LandscapeChartItemClickListener(DetailLandscapeChartActivity detailLandscapeChartActivity, int i) {
        this.activity = detailLandscapeChartActivity;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailLandscapeChartActivity.onItemClick(this.activity, this.index);
    }
}
