package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

/**
 * Forwards clicks to the static handler on FundamentalDetailActivity and ignores the clicked view.
 */
public final class FundamentalDetailViewClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public FundamentalDetailViewClickListener(FundamentalDetailActivity fundamentalDetailActivity) {
        this.activity = fundamentalDetailActivity;
    }

    @Override
    public final void onClick(final View view) {
        FundamentalDetailActivity.onViewClicked(this.activity);
    }
}
