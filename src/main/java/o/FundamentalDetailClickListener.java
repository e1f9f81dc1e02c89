/*
 * Forwards every click on the view it is attached to into the static
 * FundamentalDetailActivity.onDetailClick, passing the activity captured at construction and
 * ignoring the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public final class FundamentalDetailClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public FundamentalDetailClickListener(FundamentalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FundamentalDetailActivity.onDetailClick(activity);
    }
}
