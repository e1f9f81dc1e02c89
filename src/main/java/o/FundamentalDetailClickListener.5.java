package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public final class FundamentalDetailClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public FundamentalDetailClickListener(FundamentalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Delegates to a static handler with the captured activity; the clicked view is ignored.
        FundamentalDetailActivity.onViewClicked(activity);
    }
}
