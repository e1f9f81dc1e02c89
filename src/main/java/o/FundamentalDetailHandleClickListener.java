package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

/**
 * Forwards clicks to FundamentalDetailActivity.handleClick, passing the activity captured when the
 * listener was built.
 */
public final class FundamentalDetailHandleClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public FundamentalDetailHandleClickListener(FundamentalDetailActivity fundamentalDetailActivity) {
        activity = fundamentalDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FundamentalDetailActivity.handleClick(activity);
    }
}
