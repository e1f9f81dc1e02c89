/*
 * Click listener that ignores the clicked view and forwards each click to
 * FundamentalDetailActivity.handleClick with the activity given at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;

public final class ExpandClickListener implements View.OnClickListener {
    public final FundamentalDetailActivity activity;

    public ExpandClickListener(FundamentalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FundamentalDetailActivity.handleClick(this.activity);
    }
}
