/*
 * Click listener that ignores the clicked view and calls FundamentalDetailActivity.onDetailClick
 * with the activity it was built with.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public final class FundamentalDetailClickListener implements android.view.View.OnClickListener {
    public final com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity activity;

    public FundamentalDetailClickListener(com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity fundamentalDetailActivity) {
        this.activity = fundamentalDetailActivity;
    }

    /**
     * Holds a strong reference to the activity for as long as the listener is attached to a view.
     */
    @Override
    public final void onClick(View view) {
        FundamentalDetailActivity.onDetailClick(this.activity);
    }
}
