package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

/**
 * Click listener that passes its stored activity and item to
 * DetailLandscapeChartActivity.onViewClicked, ignoring the clicked view.
 */
public final class DetailLandscapeChartClickListenerOnViewClicked implements View.OnClickListener {
    public final DetailLandscapeChartActivity activity;
    /**
     * Fixed at construction, so every click sends the same item.
     */
    public final LandscapeChartItem offset;

    public DetailLandscapeChartClickListenerOnViewClicked(DetailLandscapeChartActivity detailLandscapeChartActivity, LandscapeChartItem offset) {
        this.activity = detailLandscapeChartActivity;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        DetailLandscapeChartActivity.onViewClicked(this.activity, this.offset);
    }
}
