package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

/**
 * Click listener that forwards the click to FundamentalDetailActivity.onViewClicked.
 */
public final
class FundamentalDetailClickListener implements View.OnClickListener {

    public final FundamentalDetailActivity activity;

    public FundamentalDetailClickListener(
            final FundamentalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        FundamentalDetailActivity.onViewClicked(this.activity);
    }
}
