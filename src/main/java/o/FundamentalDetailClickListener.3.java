package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

/**
 * Forwards clicks to FundamentalDetailActivity.handleClick, passing the activity captured when the
 * listener was built.
 */
public final class FundamentalDetailClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public FundamentalDetailClickListener(FundamentalDetailActivity fundamentalDetailActivity) {
        activity = fundamentalDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FundamentalDetailActivity.handleClick(activity);
    }
}
