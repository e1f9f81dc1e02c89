package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

/**
 * Sends every click to the held activity's onViewClicked, whatever view was clicked.
 */
public final class FundamentalDetailClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity fundamentalActivity;

    public FundamentalDetailClickListener(FundamentalDetailActivity fundamentalDetailActivity) {
        this.fundamentalActivity = fundamentalDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        FundamentalDetailActivity.onViewClicked(this.fundamentalActivity);
    }
}
